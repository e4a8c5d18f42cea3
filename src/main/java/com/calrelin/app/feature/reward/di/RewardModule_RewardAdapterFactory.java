/*
 * Wraps RewardModule.rewardAdapter as a Dagger Factory. Each get() takes a Context from the given
 * provider and passes it to the module method.
 */
package com.calrelin.app.feature.reward.di;

import android.content.Context;

import com.calrelin.app.feature.reward.adapter.RewardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardModule_RewardAdapterFactory implements Factory<RewardAdapter> {
  private final RewardModule module;

  private final Provider<Context> contextProvider;

  public RewardModule_RewardAdapterFactory(RewardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardAdapter get() {
    return Preconditions.checkNotNull(
        module.rewardAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardAdapter> create(
      RewardModule module, Provider<Context> contextProvider) {
    return new RewardModule_RewardAdapterFactory(module, contextProvider);
  }
}
