/*
 * Exposes RewardModule.rewardView as a Factory with no provider inputs. Each get() returns the
 * module's view and throws NullPointerException if it is null.
 */
package com.calrelin.app.feature.reward.di;

import com.calrelin.app.feature.reward.mvp.RewardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardModule_RewardViewFactory implements Factory<RewardView> {
  private final RewardModule module;

  public RewardModule_RewardViewFactory(RewardModule module) {
    this.module = module;
  }

  @Override
  public RewardView get() {
    return Preconditions.checkNotNull(
        module.rewardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardView> create(RewardModule module) {
    return new RewardModule_RewardViewFactory(module);
  }
}
