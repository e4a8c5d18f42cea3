/*
 * Returns ProfileModule.profileView, which is the fragment the module was built with, checking it
 * on every get.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.feature.profile.mvp.ProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProfileViewFactory implements Factory<ProfileView> {
  private final ProfileModule module;

  public ProfileModule_ProfileViewFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileView get() {
    // A module built with a null fragment would fail here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.profileView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileView> create(ProfileModule module) {
    return new ProfileModule_ProfileViewFactory(module);
  }
}
