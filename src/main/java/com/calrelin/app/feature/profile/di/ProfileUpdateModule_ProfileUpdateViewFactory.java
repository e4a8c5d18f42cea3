/*
 * Hands Dagger the profile update view by calling the module's profileUpdateView method on every
 * get(). No providers are involved because that method takes no arguments.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.feature.profile.mvp.ProfileUpdateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUpdateModule_ProfileUpdateViewFactory implements Factory<ProfileUpdateView> {
  private final ProfileUpdateModule module;

  public ProfileUpdateModule_ProfileUpdateViewFactory(ProfileUpdateModule module) {
    this.module = module;
  }

  @Override
  public ProfileUpdateView get() {
    // A null from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.profileUpdateView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileUpdateView> create(ProfileUpdateModule module) {
    return new ProfileUpdateModule_ProfileUpdateViewFactory(module);
  }
}
