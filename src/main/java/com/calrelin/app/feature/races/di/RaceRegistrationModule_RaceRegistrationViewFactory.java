/*
 * Supplies the RaceRegistrationView held by a RaceRegistrationModule, that is the module's
 * activity, without needing any other provider.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.feature.races.mvp.RaceRegistrationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RaceRegistrationModule_RaceRegistrationViewFactory
    implements Factory<RaceRegistrationView> {
  private final RaceRegistrationModule module;

  public RaceRegistrationModule_RaceRegistrationViewFactory(RaceRegistrationModule module) {
    this.module = module;
  }

  @Override
  public RaceRegistrationView get() {
    // A null activity in the module surfaces here as a NullPointerException with this message,
    // rather than reaching the presenter.
    return Preconditions.checkNotNull(
        module.raceRegistrationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RaceRegistrationView> create(RaceRegistrationModule module) {
    return new RaceRegistrationModule_RaceRegistrationViewFactory(module);
  }
}
