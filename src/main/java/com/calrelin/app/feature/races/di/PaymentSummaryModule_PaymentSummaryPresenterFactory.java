/*
 * Builds a PaymentSummaryPresenter by reading the view and repository providers and passing them
 * to PaymentSummaryModule.paymentSummaryPresenter. Each get call reads both providers and calls
 * the module again, because this class stores no result. Whether two calls share a presenter
 * depends on the providers passed in.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.feature.races.mvp.PaymentSummaryPresenter;
import com.calrelin.app.feature.races.mvp.PaymentSummaryRepository;
import com.calrelin.app.feature.races.mvp.PaymentSummaryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentSummaryModule_PaymentSummaryPresenterFactory implements Factory<PaymentSummaryPresenter> {
  private final PaymentSummaryModule module;

  private final Provider<PaymentSummaryView> viewProvider;

  private final Provider<PaymentSummaryRepository> repositoryProvider;

  public PaymentSummaryModule_PaymentSummaryPresenterFactory(PaymentSummaryModule module,
      Provider<PaymentSummaryView> viewProvider,
      Provider<PaymentSummaryRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentSummaryPresenter get() {
    // The view is read before the repository, and a null presenter throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.paymentSummaryPresenter(viewProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut with the same three arguments as the constructor.
   */
  public static Factory<PaymentSummaryPresenter> create(PaymentSummaryModule module,
      Provider<PaymentSummaryView> viewProvider,
      Provider<PaymentSummaryRepository> repositoryProvider) {
    return new PaymentSummaryModule_PaymentSummaryPresenterFactory(module, viewProvider, repositoryProvider);
  }
}
