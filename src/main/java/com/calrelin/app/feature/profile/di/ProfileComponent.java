/*
 * Injects ProfileFragment from ProfileModule plus the bindings CalreLinAppComponent exposes,
 * holding ProfileScope instances per component.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.profile.ProfileFragment;

import dagger.Component;

@ProfileScope
@Component(
    dependencies = CalreLinAppComponent.class,
    modules = ProfileModule.class
)
public interface ProfileComponent {
    void injectProfileFragment(ProfileFragment profileFragment);
}
