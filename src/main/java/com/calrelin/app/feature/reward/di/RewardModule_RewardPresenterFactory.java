/*
 * Adapts RewardModule.rewardPresenter to Dagger's Factory interface. Every get() resolves the view
 * and the repository from their providers and hands both to the module method.
 */
package com.calrelin.app.feature.reward.di;

import com.calrelin.app.feature.reward.mvp.RewardPresenter;
import com.calrelin.app.feature.reward.mvp.RewardRepository;
import com.calrelin.app.feature.reward.mvp.RewardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardModule_RewardPresenterFactory implements Factory<RewardPresenter> {
  private final RewardModule module;

  private final Provider<RewardView> viewProvider;

  private final Provider<RewardRepository> repositoryProvider;

  public RewardModule_RewardPresenterFactory(
      RewardModule module,
      Provider<RewardView> viewProvider,
      Provider<RewardRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RewardPresenter get() {
    return Preconditions.checkNotNull(
        module.rewardPresenter(viewProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point called by the component's initialize; it does the same as the constructor.
   */
  public static Factory<RewardPresenter> create(
      RewardModule module,
      Provider<RewardView> viewProvider,
      Provider<RewardRepository> repositoryProvider) {
    return new RewardModule_RewardPresenterFactory(module, viewProvider, repositoryProvider);
  }
}
