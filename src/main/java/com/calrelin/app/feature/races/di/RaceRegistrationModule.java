/*
 * Supplies the race registration screen's dependencies from a single RaceRegistrationActivity,
 * used both as the Context and as the RaceRegistrationView. The repository is assembled from the
 * network service, token, user profile, user address and province list, none of which this module
 * provides itself. The presenter joins that view and repository. All four providers are marked
 * RaceRegistrationScope, so a component of that scope reuses one instance of each.
 */
package com.calrelin.app.feature.races.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.ProvinceList;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.RaceRegistrationActivity;
import com.calrelin.app.feature.races.mvp.RaceRegistrationPresenter;
import com.calrelin.app.feature.races.mvp.RaceRegistrationRepository;
import com.calrelin.app.feature.races.mvp.RaceRegistrationView;
import com.calrelin.app.network.CalreLinService;

import dagger.Provides;

@dagger.Module
public class RaceRegistrationModule {

    RaceRegistrationActivity raceRegistrationActivity;
    Context context;

    /**
     * The activity is stored twice, once as its own type for the view binding and once as Context.
     */
    public RaceRegistrationModule(RaceRegistrationActivity raceRegistrationActivity) {
        this.raceRegistrationActivity = raceRegistrationActivity;
        this.context = raceRegistrationActivity;
    }

    @RaceRegistrationScope
    @Provides
    public Context context() {
        return this.context;
    }

    @RaceRegistrationScope
    @Provides
    public RaceRegistrationView raceRegistrationView() {
        return this.raceRegistrationActivity;
    }

    @RaceRegistrationScope
    @Provides
    public RaceRegistrationRepository raceRegistrationRepository(CalreLinService calreLinService,
                                                                 Token token,
                                                                 UserProfile userProfile,
                                                                 UserAddress userAddress,
                                                                 ProvinceList provinceList) {
        // Argument order must match the RaceRegistrationRepository constructor, which takes all
        // five values.
        return new RaceRegistrationRepository(calreLinService, token, userProfile, userAddress, provinceList);
    }

    @RaceRegistrationScope
    @Provides
    public RaceRegistrationPresenter raceRegistrationPresenter(RaceRegistrationView raceRegistrationView, RaceRegistrationRepository raceRegistrationRepository) {
        return new RaceRegistrationPresenter(raceRegistrationView, raceRegistrationRepository);
    }
}
