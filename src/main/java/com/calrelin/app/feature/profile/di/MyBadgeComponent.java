/*
 * Declares the badge screen's injector, combining MyBadgeModule with values exposed by
 * CalreLinAppComponent, all under MyBadgeScope.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.profile.MyBadgeActivity;

import dagger.Component;

@Component(modules = MyBadgeModule.class, dependencies = CalreLinAppComponent.class)
@MyBadgeScope
public interface MyBadgeComponent {

    void injectMyBadgeActivity(MyBadgeActivity myBadgeActivity);

}
