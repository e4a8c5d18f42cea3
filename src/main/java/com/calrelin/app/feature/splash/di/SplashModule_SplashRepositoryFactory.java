/*
 * Builds a SplashRepository from the module, taking the ProvinceList from its provider at each
 * get.
 */
package com.calrelin.app.feature.splash.di;

import com.calrelin.app.data.profile.ProvinceList;
import com.calrelin.app.feature.splash.mvp.SplashRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_SplashRepositoryFactory implements Factory<SplashRepository> {
  private final SplashModule module;

  private final Provider<ProvinceList> provinceListProvider;

  public SplashModule_SplashRepositoryFactory(
      SplashModule module, Provider<ProvinceList> provinceListProvider) {
    this.module = module;
    this.provinceListProvider = provinceListProvider;
  }

  /**
   * The ProvinceList provider is read at call time, not at construction, so the app component is
   * asked only when a repository is first needed.
   */
  @Override
  public SplashRepository get() {
    return Preconditions.checkNotNull(
        module.splashRepository(provinceListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut equal to the constructor, used by DaggerSplashComponent.initialize.
   */
  public static Factory<SplashRepository> create(
      SplashModule module, Provider<ProvinceList> provinceListProvider) {
    return new SplashModule_SplashRepositoryFactory(module, provinceListProvider);
  }
}
