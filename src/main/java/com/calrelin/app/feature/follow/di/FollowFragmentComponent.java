/*
 * Declares the follow fragment's injector, scoped to FollowFragmentScope, combining
 * FollowFragmentModule with objects exposed by the app component.
 */
package com.calrelin.app.feature.follow.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.follow.FollowFragment;

import dagger.Component;

@FollowFragmentScope
@Component(modules = {
        FollowFragmentModule.class
}, dependencies = {
        CalreLinAppComponent.class
})
public interface FollowFragmentComponent {

    void injectFollowFragment(FollowFragment followFragment);

}
