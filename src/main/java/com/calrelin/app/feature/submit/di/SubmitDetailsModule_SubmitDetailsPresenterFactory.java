/*
 * Supplies a SubmitDetailsPresenter by resolving a view and a repository from the two stored
 * providers and handing them to the module's submitDetailsPresenter method. Nothing is cached
 * here, so any reuse comes from the providers passed in or from a wrapper around this factory.
 */
package com.calrelin.app.feature.submit.di;

import com.calrelin.app.feature.submit.mvp.SubmitDetailsPresenter;
import com.calrelin.app.feature.submit.mvp.SubmitDetailsRepository;
import com.calrelin.app.feature.submit.mvp.SubmitDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitDetailsModule_SubmitDetailsPresenterFactory
    implements Factory<SubmitDetailsPresenter> {
  private final SubmitDetailsModule module;

  private final Provider<SubmitDetailsView> viewProvider;

  private final Provider<SubmitDetailsRepository> repositoryProvider;

  public SubmitDetailsModule_SubmitDetailsPresenterFactory(
      SubmitDetailsModule module,
      Provider<SubmitDetailsView> viewProvider,
      Provider<SubmitDetailsRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the view is fetched before the repository. An
   * exception from either provider stops the call before the module is reached. A null presenter
   * throws NullPointerException.
   */
  @Override
  public SubmitDetailsPresenter get() {
    return Preconditions.checkNotNull(
        module.submitDetailsPresenter(viewProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the three references; no provider is called until get.
   */
  public static Factory<SubmitDetailsPresenter> create(
      SubmitDetailsModule module,
      Provider<SubmitDetailsView> viewProvider,
      Provider<SubmitDetailsRepository> repositoryProvider) {
    return new SubmitDetailsModule_SubmitDetailsPresenterFactory(
        module, viewProvider, repositoryProvider);
  }
}
