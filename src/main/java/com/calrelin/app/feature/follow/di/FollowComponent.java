/*
 * Declares the follow activity's injector, scoped to FollowScope, combining FollowModule with
 * objects exposed by the app component.
 */
package com.calrelin.app.feature.follow.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.follow.FollowActivity;

import dagger.Component;

@FollowScope
@Component(modules = {
        FollowModule.class
}, dependencies = {
        CalreLinAppComponent.class
})
public interface FollowComponent {

    void injectFollowActivity(FollowActivity followActivity);

}
