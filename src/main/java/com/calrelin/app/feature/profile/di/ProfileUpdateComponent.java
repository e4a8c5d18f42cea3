/*
 * Injects ProfileUpdateActivity from ProfileUpdateModule plus the bindings CalreLinAppComponent
 * exposes, holding ProfileUpdateScope instances per component.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.profile.ProfileUpdateActivity;

import dagger.Component;

@ProfileUpdateScope
@Component(
    dependencies = CalreLinAppComponent.class,
    modules = ProfileUpdateModule.class
)
public interface ProfileUpdateComponent {
    void injectProfileUpdateActivity(ProfileUpdateActivity profileUpdateActivity);
}
