/*
 * Creates a RaceRegistrationPresenter whenever get() is called. It fetches the view and repository
 * from their providers and passes both to RaceRegistrationModule.raceRegistrationPresenter. The
 * factory holds only the module and the two providers. It stores no presenter, so reuse across
 * calls depends on the caller.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.feature.races.mvp.RaceRegistrationPresenter;
import com.calrelin.app.feature.races.mvp.RaceRegistrationRepository;
import com.calrelin.app.feature.races.mvp.RaceRegistrationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RaceRegistrationModule_RaceRegistrationPresenterFactory
    implements Factory<RaceRegistrationPresenter> {
  private final RaceRegistrationModule module;

  private final Provider<RaceRegistrationView> viewProvider;

  private final Provider<RaceRegistrationRepository> repositoryProvider;

  public RaceRegistrationModule_RaceRegistrationPresenterFactory(
      RaceRegistrationModule module,
      Provider<RaceRegistrationView> viewProvider,
      Provider<RaceRegistrationRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RaceRegistrationPresenter get() {
    // Java evaluates viewProvider.get() before repositoryProvider.get(). If the module returns
    // null, checkNotNull throws NullPointerException with the message below instead of returning
    // it.
    return Preconditions.checkNotNull(
        module.raceRegistrationPresenter(viewProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RaceRegistrationPresenter> create(
      RaceRegistrationModule module,
      Provider<RaceRegistrationView> viewProvider,
      Provider<RaceRegistrationRepository> repositoryProvider) {
    return new RaceRegistrationModule_RaceRegistrationPresenterFactory(
        module, viewProvider, repositoryProvider);
  }
}
