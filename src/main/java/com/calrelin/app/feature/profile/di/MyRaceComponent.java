/*
 * Injects MyRaceActivity from MyRaceModule plus the bindings CalreLinAppComponent exposes, and
 * holds MyRaceScope instances for the component's lifetime.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.profile.MyRaceActivity;

import dagger.Component;

@MyRaceScope
@Component(
    dependencies = CalreLinAppComponent.class,
    modules = MyRaceModule.class
)
public interface MyRaceComponent {
    void injectMyRaceActivity(MyRaceActivity myRaceActivity);
}
