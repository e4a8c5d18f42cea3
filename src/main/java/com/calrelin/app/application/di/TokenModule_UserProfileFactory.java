/*
 * Supplies a UserProfile from the module's userProfile method and throws NullPointerException with
 * this message on null.
 */
package com.calrelin.app.application.di;

import com.calrelin.app.data.profile.UserProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenModule_UserProfileFactory implements Factory<UserProfile> {
  private final TokenModule module;

  public TokenModule_UserProfileFactory(TokenModule module) {
    this.module = module;
  }

  @Override
  public UserProfile get() {
    // Each get yields a fresh object from the module, and reuse comes only from the component's
    // caching wrapper.
    return Preconditions.checkNotNull(
        module.userProfile(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserProfile> create(TokenModule module) {
    return new TokenModule_UserProfileFactory(module);
  }
}
