/*
 * Builds the profile update repository for Dagger by passing the module's profileUpdateRepository
 * method four values: the network service, token, user profile and user address. Each get() call
 * draws these fresh from their providers. The constructor only stores the module and the
 * providers, so a provider that cannot yet supply a value fails only when get() runs.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.mvp.ProfileUpdateRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileUpdateModule_ProfileUpdateRepositoryFactory implements Factory<ProfileUpdateRepository> {
  private final ProfileUpdateModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  private final Provider<UserAddress> userAddressProvider;

  public ProfileUpdateModule_ProfileUpdateRepositoryFactory(
      ProfileUpdateModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<UserAddress> userAddressProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
    this.userAddressProvider = userAddressProvider;
  }

  @Override
  public ProfileUpdateRepository get() {
    // Providers are read in argument order: service, token, profile, then address. A null result
    // from the module is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.profileUpdateRepository(
            calreLinServiceProvider.get(),
            tokenProvider.get(),
            userProfileProvider.get(),
            userAddressProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor and returns the instance typed as a
   * Factory.
   */
  public static Factory<ProfileUpdateRepository> create(
      ProfileUpdateModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<UserAddress> userAddressProvider) {
    return new ProfileUpdateModule_ProfileUpdateRepositoryFactory(
        module,
        calreLinServiceProvider,
        tokenProvider,
        userProfileProvider,
        userAddressProvider);
  }
}
