/*
 * Exposes ClaimedModule.claimedView as a Factory that needs no other providers. Each get() returns
 * whatever the module holds and throws NullPointerException if that is null.
 */
package com.calrelin.app.feature.reward.di;

import com.calrelin.app.feature.reward.mvp.ClaimedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClaimedModule_ClaimedViewFactory implements Factory<ClaimedView> {
  private final ClaimedModule module;

  public ClaimedModule_ClaimedViewFactory(ClaimedModule module) {
    this.module = module;
  }

  @Override
  public ClaimedView get() {
    return Preconditions.checkNotNull(
        module.claimedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClaimedView> create(ClaimedModule module) {
    return new ClaimedModule_ClaimedViewFactory(module);
  }
}
