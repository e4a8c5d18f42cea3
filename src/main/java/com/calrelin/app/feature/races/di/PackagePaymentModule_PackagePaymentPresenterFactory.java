/*
 * Builds a PackagePaymentPresenter by reading a view, a package payment repository and a payment
 * summary repository from their providers and passing them to
 * PackagePaymentModule.packagePaymentPresenter. The factory keeps no instance of its own, so every
 * get call reads all three providers and calls the module method again. Whether callers share one
 * presenter depends only on the providers passed in.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.feature.races.mvp.PackagePaymentPresenter;
import com.calrelin.app.feature.races.mvp.PackagePaymentRepository;
import com.calrelin.app.feature.races.mvp.PackagePaymentView;
import com.calrelin.app.feature.races.mvp.PaymentSummaryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackagePaymentModule_PackagePaymentPresenterFactory implements Factory<PackagePaymentPresenter> {
  /**
   * The module whose provider method is called on each get; it is held for the life of the
   * factory.
   */
  private final PackagePaymentModule module;

  private final Provider<PackagePaymentView> viewProvider;

  private final Provider<PackagePaymentRepository> repositoryProvider;

  private final Provider<PaymentSummaryRepository> paymentSummaryRepositoryProvider;

  public PackagePaymentModule_PackagePaymentPresenterFactory(PackagePaymentModule module,
      Provider<PackagePaymentView> viewProvider,
      Provider<PackagePaymentRepository> repositoryProvider,
      Provider<PaymentSummaryRepository> paymentSummaryRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.paymentSummaryRepositoryProvider = paymentSummaryRepositoryProvider;
  }

  @Override
  public PackagePaymentPresenter get() {
    // The providers are read in argument order, and a null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.packagePaymentPresenter(viewProvider.get(), repositoryProvider.get(), paymentSummaryRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<PackagePaymentPresenter> create(PackagePaymentModule module,
      Provider<PackagePaymentView> viewProvider,
      Provider<PackagePaymentRepository> repositoryProvider,
      Provider<PaymentSummaryRepository> paymentSummaryRepositoryProvider) {
    return new PackagePaymentModule_PackagePaymentPresenterFactory(module, viewProvider, repositoryProvider, paymentSummaryRepositoryProvider);
  }
}
