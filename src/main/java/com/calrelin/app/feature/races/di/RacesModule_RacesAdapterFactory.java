/*
 * Creates a RacesAdapter on each get() by taking a Context from its provider and passing it to
 * RacesModule.racesAdapter. No adapter is cached in this class.
 */
package com.calrelin.app.feature.races.di;

import android.content.Context;

import com.calrelin.app.feature.races.adapter.RacesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RacesModule_RacesAdapterFactory implements Factory<RacesAdapter> {
  private final RacesModule module;

  private final Provider<Context> contextProvider;

  public RacesModule_RacesAdapterFactory(
      RacesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RacesAdapter get() {
    // If the module hands back null, checkNotNull throws NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.racesAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RacesAdapter> create(
      RacesModule module, Provider<Context> contextProvider) {
    return new RacesModule_RacesAdapterFactory(module, contextProvider);
  }
}
