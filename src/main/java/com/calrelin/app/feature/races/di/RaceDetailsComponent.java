/*
 * Interface for a RaceDetailsScope component that builds bindings from RaceDetailsModule and takes
 * the rest from CalreLinAppComponent. It fills a RaceDetailsActivity's injected fields.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.races.RaceDetailsActivity;

import dagger.Component;

@RaceDetailsScope
@Component(
        dependencies = CalreLinAppComponent.class,
        modules = {RaceDetailsModule.class}
)
public interface RaceDetailsComponent {

    void injectRaceDetailsActivity(RaceDetailsActivity raceDetailsActivity);

}
