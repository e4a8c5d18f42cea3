/*
 * Hands out the RaceDetailsView held by a RaceDetailsModule, which is the module's activity. No
 * providers are needed because the view comes straight from the module's field.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.feature.races.mvp.RaceDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RaceDetailsModule_RaceDetailsViewFactory implements Factory<RaceDetailsView> {
  private final RaceDetailsModule module;

  public RaceDetailsModule_RaceDetailsViewFactory(RaceDetailsModule module) {
    this.module = module;
  }

  @Override
  public RaceDetailsView get() {
    // Throws NullPointerException if the module's activity field is null.
    return Preconditions.checkNotNull(
        module.raceDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RaceDetailsView> create(RaceDetailsModule module) {
    return new RaceDetailsModule_RaceDetailsViewFactory(module);
  }
}
