/*
 * Builds a FeedPresenter by pulling a FeedView and a FeedRepository from their providers and
 * passing both to FeedModule.feedPresenter. Nothing is cached here, so each get() resolves both
 * providers again and reruns the module method. Any reuse of objects depends on how those
 * providers are scoped.
 */
package com.calrelin.app.feature.feed.di;

import com.calrelin.app.feature.feed.mvp.FeedPresenter;
import com.calrelin.app.feature.feed.mvp.FeedRepository;
import com.calrelin.app.feature.feed.mvp.FeedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_FeedPresenterFactory implements Factory<FeedPresenter> {
  private final FeedModule module;

  private final Provider<FeedView> viewProvider;

  private final Provider<FeedRepository> repositoryProvider;

  public FeedModule_FeedPresenterFactory(FeedModule module, Provider<FeedView> viewProvider,
      Provider<FeedRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedPresenter get() {
    // The view is resolved before the repository. A null presenter from the module fails with
    // NullPointerException rather than reaching callers.
    return Preconditions.checkNotNull(
        module.feedPresenter(viewProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedPresenter> create(FeedModule module,
      Provider<FeedView> viewProvider, Provider<FeedRepository> repositoryProvider) {
    return new FeedModule_FeedPresenterFactory(module, viewProvider, repositoryProvider);
  }
}
