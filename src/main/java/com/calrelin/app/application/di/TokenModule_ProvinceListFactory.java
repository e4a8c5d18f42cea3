/*
 * Supplies a ProvinceList from the module's provinceList method and throws NullPointerException
 * with this message on null.
 */
package com.calrelin.app.application.di;

import com.calrelin.app.data.profile.ProvinceList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenModule_ProvinceListFactory implements Factory<ProvinceList> {
  private final TokenModule module;

  public TokenModule_ProvinceListFactory(TokenModule module) {
    this.module = module;
  }

  @Override
  public ProvinceList get() {
    // Each get yields a fresh object from the module, and reuse comes only from the component's
    // caching wrapper.
    return Preconditions.checkNotNull(
        module.provinceList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProvinceList> create(TokenModule module) {
    return new TokenModule_ProvinceListFactory(module);
  }
}
