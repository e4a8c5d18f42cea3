/*
 * Builds a FollowPresenter from provider-supplied FollowView and FollowRepository by delegating to
 * FollowModule.followPresenter, which constructs a FollowPresenter from the two. No instance is
 * cached here; each get() repeats the provider lookups and the module call.
 */
package com.calrelin.app.feature.follow.di;

import com.calrelin.app.feature.follow.mvp.FollowPresenter;
import com.calrelin.app.feature.follow.mvp.FollowRepository;
import com.calrelin.app.feature.follow.mvp.FollowView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowModule_FollowPresenterFactory implements Factory<FollowPresenter> {
  private final FollowModule module;

  private final Provider<FollowView> viewProvider;

  private final Provider<FollowRepository> repositoryProvider;

  public FollowModule_FollowPresenterFactory(
      FollowModule module,
      Provider<FollowView> viewProvider,
      Provider<FollowRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowPresenter get() {
    // Arguments are evaluated view first, then repository; a null return causes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.followPresenter(viewProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor.
   */
  public static Factory<FollowPresenter> create(
      FollowModule module,
      Provider<FollowView> viewProvider,
      Provider<FollowRepository> repositoryProvider) {
    return new FollowModule_FollowPresenterFactory(module, viewProvider, repositoryProvider);
  }
}
