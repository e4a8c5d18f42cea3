/*
 * Builds a PaymentSummaryRepository for the package payment graph by reading the service, token,
 * user profile and user address providers and passing them to
 * PackagePaymentModule.paymentSummaryRepository. This is the repository the package payment
 * presenter factory receives. Every get call reads all four providers and calls the module again,
 * because this class stores nothing between calls.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.mvp.PaymentSummaryRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackagePaymentModule_PaymentSummaryRepositoryFactory implements Factory<PaymentSummaryRepository> {
  private final PackagePaymentModule module;

  private final Provider<CalreLinService> serviceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  /**
   * This provider is needed only here, since the package payment repository takes no address.
   */
  private final Provider<UserAddress> userAddressProvider;

  public PackagePaymentModule_PaymentSummaryRepositoryFactory(PackagePaymentModule module,
      Provider<CalreLinService> serviceProvider, Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider, Provider<UserAddress> userAddressProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
    this.userAddressProvider = userAddressProvider;
  }

  @Override
  public PaymentSummaryRepository get() {
    // The four providers are read in argument order, and a null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.paymentSummaryRepository(serviceProvider.get(), tokenProvider.get(), userProfileProvider.get(), userAddressProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that builds the factory from the same five arguments.
   */
  public static Factory<PaymentSummaryRepository> create(PackagePaymentModule module,
      Provider<CalreLinService> serviceProvider, Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider, Provider<UserAddress> userAddressProvider) {
    return new PackagePaymentModule_PaymentSummaryRepositoryFactory(module, serviceProvider, tokenProvider, userProfileProvider, userAddressProvider);
  }
}
