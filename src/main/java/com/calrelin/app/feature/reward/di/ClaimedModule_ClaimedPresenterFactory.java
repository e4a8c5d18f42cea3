/*
 * Adapts ClaimedModule.claimedPresenter to Dagger's Factory interface. Every get() resolves the
 * view and the repository from their providers and passes both to the module method.
 */
package com.calrelin.app.feature.reward.di;

import com.calrelin.app.feature.reward.mvp.ClaimedPresenter;
import com.calrelin.app.feature.reward.mvp.ClaimedRepository;
import com.calrelin.app.feature.reward.mvp.ClaimedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimedModule_ClaimedPresenterFactory implements Factory<ClaimedPresenter> {
  private final ClaimedModule module;

  private final Provider<ClaimedView> viewProvider;

  private final Provider<ClaimedRepository> repositoryProvider;

  public ClaimedModule_ClaimedPresenterFactory(
      ClaimedModule module,
      Provider<ClaimedView> viewProvider,
      Provider<ClaimedRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClaimedPresenter get() {
    return Preconditions.checkNotNull(
        module.claimedPresenter(viewProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that the component's initialize uses; it does the same as the constructor.
   */
  public static Factory<ClaimedPresenter> create(
      ClaimedModule module,
      Provider<ClaimedView> viewProvider,
      Provider<ClaimedRepository> repositoryProvider) {
    return new ClaimedModule_ClaimedPresenterFactory(module, viewProvider, repositoryProvider);
  }
}
