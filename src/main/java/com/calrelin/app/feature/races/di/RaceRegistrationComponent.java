package com.calrelin.app.feature.races.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.races.RaceRegistrationActivity;

import dagger.Component;

/**
 * Needs CalreLinAppComponent for bindings such as Token, UserProfile, UserAddress and
 * ProvinceList that RaceRegistrationModule does not provide.
 */
@RaceRegistrationScope
@Component(dependencies = CalreLinAppComponent.class,
        modules = {RaceRegistrationModule.class})
public interface RaceRegistrationComponent {

    // Fills the activity's injected fields; call it before those fields are read.
    void injectRaceRegistrationActivity(RaceRegistrationActivity raceRegistrationActivity);
}
