/*
 * Builds the race details screen from a single RaceDetailsActivity, which serves as both the
 * Context and the RaceDetailsView. The repository gets the network service, token and user
 * profile, and the presenter receives that view and repository, so the presenter holds a reference
 * to the activity. Every provider carries RaceDetailsScope, so a component of that scope hands out
 * one instance of each.
 */
package com.calrelin.app.feature.races.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.RaceDetailsActivity;
import com.calrelin.app.feature.races.mvp.RaceDetailsPresenter;
import com.calrelin.app.feature.races.mvp.RaceDetailsRepository;
import com.calrelin.app.feature.races.mvp.RaceDetailsView;
import com.calrelin.app.network.CalreLinService;

import dagger.Provides;

@dagger.Module
public class RaceDetailsModule {

    RaceDetailsActivity raceDetailsActivity;
    Context context;

    /**
     * Both fields point at the same activity, so context() and raceDetailsView() return one
     * object.
     */
    public RaceDetailsModule(RaceDetailsActivity raceDetailsActivity) {
        this.raceDetailsActivity = raceDetailsActivity;
        this.context = raceDetailsActivity;
    }

    @RaceDetailsScope
    @Provides
    public Context context() {
        return this.context;
    }

    @RaceDetailsScope
    @Provides
    public RaceDetailsView raceDetailsView() {
        return raceDetailsActivity;
    }

    @RaceDetailsScope
    @Provides
    public RaceDetailsRepository raceDetailsRepository(CalreLinService calreLinService, Token token, UserProfile userProfile) {
        return new RaceDetailsRepository(calreLinService, token, userProfile);
    }

    @RaceDetailsScope
    @Provides
    public RaceDetailsPresenter raceDetailsPresenter(RaceDetailsView raceDetailsView, RaceDetailsRepository raceDetailsRepository) {
        return new RaceDetailsPresenter(raceDetailsView, raceDetailsRepository);
    }
}
