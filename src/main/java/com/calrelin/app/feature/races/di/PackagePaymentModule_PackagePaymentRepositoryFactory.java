/*
 * Builds a PackagePaymentRepository by reading the network service, the token and the user profile
 * from their providers and passing them to PackagePaymentModule.packagePaymentRepository. Each get
 * call reads all three providers and calls the module method again, because this class stores no
 * result.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.mvp.PackagePaymentRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackagePaymentModule_PackagePaymentRepositoryFactory implements Factory<PackagePaymentRepository> {
  private final PackagePaymentModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public PackagePaymentModule_PackagePaymentRepositoryFactory(PackagePaymentModule module,
      Provider<CalreLinService> calreLinServiceProvider, Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public PackagePaymentRepository get() {
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.packagePaymentRepository(calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that takes the same four arguments as the constructor.
   */
  public static Factory<PackagePaymentRepository> create(PackagePaymentModule module,
      Provider<CalreLinService> calreLinServiceProvider, Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new PackagePaymentModule_PackagePaymentRepositoryFactory(module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
