/*
 * Supplies a UserAddress from the module's userAddress method and throws NullPointerException with
 * this message on null.
 */
package com.calrelin.app.application.di;

import com.calrelin.app.data.profile.UserAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenModule_UserAddressFactory implements Factory<UserAddress> {
  private final TokenModule module;

  public TokenModule_UserAddressFactory(TokenModule module) {
    this.module = module;
  }

  @Override
  public UserAddress get() {
    // Each get yields a fresh object from the module, and reuse comes only from the component's
    // caching wrapper.
    return Preconditions.checkNotNull(
        module.userAddress(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserAddress> create(TokenModule module) {
    return new TokenModule_UserAddressFactory(module);
  }
}
