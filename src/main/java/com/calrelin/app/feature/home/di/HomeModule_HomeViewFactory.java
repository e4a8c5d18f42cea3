/*
 * Returns the HomeView held by HomeModule, which is the activity given to its constructor, and
 * throws if that value is null.
 */
package com.calrelin.app.feature.home.di;

import com.calrelin.app.feature.home.mvp.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_HomeViewFactory implements Factory<HomeView> {
  private final HomeModule module;

  public HomeModule_HomeViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeView get() {
    return Preconditions.checkNotNull(
        module.homeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeView> create(HomeModule module) {
    return new HomeModule_HomeViewFactory(module);
  }
}
