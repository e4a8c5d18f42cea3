/*
 * Produces a RaceDetailsPresenter on demand by pulling a view and a repository from their
 * providers and passing them to RaceDetailsModule.raceDetailsPresenter. Each get() calls the
 * module again, and this class keeps no presenter of its own, so any reuse of one presenter across
 * calls is left to the caller.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.feature.races.mvp.RaceDetailsPresenter;
import com.calrelin.app.feature.races.mvp.RaceDetailsRepository;
import com.calrelin.app.feature.races.mvp.RaceDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RaceDetailsModule_RaceDetailsPresenterFactory implements Factory<RaceDetailsPresenter> {
  private final RaceDetailsModule module;

  private final Provider<RaceDetailsView> viewProvider;

  private final Provider<RaceDetailsRepository> repositoryProvider;

  public RaceDetailsModule_RaceDetailsPresenterFactory(
      RaceDetailsModule module,
      Provider<RaceDetailsView> viewProvider,
      Provider<RaceDetailsRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RaceDetailsPresenter get() {
    // The view is fetched before the repository, following Java's left-to-right argument order. A
    // null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.raceDetailsPresenter(viewProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RaceDetailsPresenter> create(
      RaceDetailsModule module,
      Provider<RaceDetailsView> viewProvider,
      Provider<RaceDetailsRepository> repositoryProvider) {
    return new RaceDetailsModule_RaceDetailsPresenterFactory(
        module, viewProvider, repositoryProvider);
  }
}
