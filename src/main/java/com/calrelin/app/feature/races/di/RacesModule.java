/*
 * Supplies the races list fragment's dependencies. The fragment acts as the RacesView, and its
 * host activity is the Context that RacesAdapter is built with. The repository and presenter
 * follow the same service, token and profile pattern as the other race screens. Every provider is
 * RacesScope, so one component shares one adapter, repository and presenter.
 */
package com.calrelin.app.feature.races.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.RacesFragment;
import com.calrelin.app.feature.races.adapter.RacesAdapter;
import com.calrelin.app.feature.races.mvp.RacesPresenter;
import com.calrelin.app.feature.races.mvp.RacesRepository;
import com.calrelin.app.feature.races.mvp.RacesView;
import com.calrelin.app.network.CalreLinService;

import dagger.Provides;

@dagger.Module
public class RacesModule {

    RacesFragment racesFragment;
    Context context;

    public RacesModule(RacesFragment racesFragment) {
        this.racesFragment = racesFragment;
        // getActivity() returns null until the fragment is attached, so the module must be created
        // after attachment or context() returns null.
        this.context = racesFragment.getActivity();
    }

    @RacesScope
    @Provides
    public Context context() {
        return this.context;
    }

    @RacesScope
    @Provides
    public RacesAdapter racesAdapter(Context context) {
        return new RacesAdapter(context);
    }

    @RacesScope
    @Provides
    public RacesView racesView() {
        return this.racesFragment;
    }

    @RacesScope
    @Provides
    public RacesRepository racesRepository(CalreLinService calreLinService, Token token, UserProfile userProfile) {
        return new RacesRepository(calreLinService, token, userProfile);
    }

    @RacesScope
    @Provides
    public RacesPresenter racesPresenter(RacesView racesView, RacesRepository racesRepository) {
        return new RacesPresenter(racesView, racesRepository);
    }
}
