/*
 * Dagger factory that builds a SubmitRunPresenter on demand: get() pulls a view and a repository
 * from the two providers and passes them to the module's submitRunPresenter method, rejecting a
 * null result.
 */
package com.calrelin.app.feature.submit.di;

import com.calrelin.app.feature.submit.mvp.SubmitRunPresenter;
import com.calrelin.app.feature.submit.mvp.SubmitRunRepository;
import com.calrelin.app.feature.submit.mvp.SubmitRunView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitRunModule_SubmitRunPresenterFactory implements Factory<SubmitRunPresenter> {
  private final SubmitRunModule module;

  private final Provider<SubmitRunView> viewProvider;

  private final Provider<SubmitRunRepository> repositoryProvider;

  public SubmitRunModule_SubmitRunPresenterFactory(
      SubmitRunModule module,
      Provider<SubmitRunView> viewProvider,
      Provider<SubmitRunRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitRunPresenter get() {
    // Each call asks both providers again and calls the module anew, so whether instances are
    // shared depends on the providers; a null from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.submitRunPresenter(viewProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitRunPresenter> create(
      SubmitRunModule module,
      Provider<SubmitRunView> viewProvider,
      Provider<SubmitRunRepository> repositoryProvider) {
    return new SubmitRunModule_SubmitRunPresenterFactory(module, viewProvider, repositoryProvider);
  }
}
