/*
 * Produces a RacesPresenter from a RacesView and a RacesRepository pulled from providers,
 * delegating construction to RacesModule.racesPresenter. Each get() invokes the module afresh, and
 * the class keeps no presenter.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.feature.races.mvp.RacesPresenter;
import com.calrelin.app.feature.races.mvp.RacesRepository;
import com.calrelin.app.feature.races.mvp.RacesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RacesModule_RacesPresenterFactory implements Factory<RacesPresenter> {
  private final RacesModule module;

  private final Provider<RacesView> viewProvider;

  private final Provider<RacesRepository> repositoryProvider;

  public RacesModule_RacesPresenterFactory(
      RacesModule module,
      Provider<RacesView> viewProvider,
      Provider<RacesRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RacesPresenter get() {
    // The view is requested before the repository. A null presenter from the module is turned into
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.racesPresenter(viewProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor with the same three arguments.
   */
  public static Factory<RacesPresenter> create(
      RacesModule module,
      Provider<RacesView> viewProvider,
      Provider<RacesRepository> repositoryProvider) {
    return new RacesModule_RacesPresenterFactory(module, viewProvider, repositoryProvider);
  }
}
