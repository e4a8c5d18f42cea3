/*
 * Returns the RacesView stored in a RacesModule, which is the module's fragment. No other provider
 * is needed.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.feature.races.mvp.RacesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RacesModule_RacesViewFactory implements Factory<RacesView> {
  private final RacesModule module;

  public RacesModule_RacesViewFactory(RacesModule module) {
    this.module = module;
  }

  @Override
  public RacesView get() {
    // A null fragment field makes checkNotNull throw NullPointerException here.
    return Preconditions.checkNotNull(
        module.racesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RacesView> create(RacesModule module) {
    return new RacesModule_RacesViewFactory(module);
  }
}
