/*
 * Produces a FollowFragmentPresenter by fetching a view and a repository from their providers and
 * passing both to the module's followPresenter method. The factory stores only the module and the
 * providers, so whether presenters share a view or repository depends on what those providers
 * return.
 */
package com.calrelin.app.feature.follow.di;

import com.calrelin.app.feature.follow.mvp.FollowFragmentPresenter;
import com.calrelin.app.feature.follow.mvp.FollowFragmentRepository;
import com.calrelin.app.feature.follow.mvp.FollowFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowFragmentModule_FollowPresenterFactory
    implements Factory<FollowFragmentPresenter> {
  private final FollowFragmentModule module;

  private final Provider<FollowFragmentView> viewProvider;

  private final Provider<FollowFragmentRepository> repositoryProvider;

  public FollowFragmentModule_FollowPresenterFactory(
      FollowFragmentModule module,
      Provider<FollowFragmentView> viewProvider,
      Provider<FollowFragmentRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowFragmentPresenter get() {
    // The view is fetched before the repository; a null presenter from the module triggers a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.followPresenter(viewProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowFragmentPresenter> create(
      FollowFragmentModule module,
      Provider<FollowFragmentView> viewProvider,
      Provider<FollowFragmentRepository> repositoryProvider) {
    return new FollowFragmentModule_FollowPresenterFactory(module, viewProvider, repositoryProvider);
  }
}
