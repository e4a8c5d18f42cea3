package com.calrelin.app.feature.races.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.races.RacesFragment;

import dagger.Component;

/**
 * Depends on CalreLinAppComponent for the service, token and profile the races repository
 * needs.
 */
@RacesScope
@Component(dependencies = CalreLinAppComponent.class,
        modules = {RacesModule.class})
public interface RacesComponent {

    // Fills the fragment's injected fields.
    void injectRacesFragment(RacesFragment racesFragment);
}
