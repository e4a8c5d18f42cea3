/*
 * Declares a @HomeScope injector that fills a HomeActivity, taking its service, token and profile
 * from CalreLinAppComponent.
 */
package com.calrelin.app.feature.home.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.home.HomeActivity;

import dagger.Component;

@HomeScope
@Component(dependencies = CalreLinAppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void injectHomeActivity(HomeActivity homeActivity);
}
