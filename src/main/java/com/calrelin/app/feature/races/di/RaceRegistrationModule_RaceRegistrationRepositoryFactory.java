/*
 * Builds a RaceRegistrationRepository each time get() runs by asking five providers for the
 * network service, token, user profile, user address and province list. It forwards them to
 * RaceRegistrationModule.raceRegistrationRepository. The static create method and the constructor
 * take the same arguments in the same order, so callers can use either. Nothing is cached here.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.ProvinceList;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.mvp.RaceRegistrationRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RaceRegistrationModule_RaceRegistrationRepositoryFactory
    implements Factory<RaceRegistrationRepository> {
  private final RaceRegistrationModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  /**
   * Address and province list are the two inputs this repository needs beyond what the race
   * details and races repositories take.
   */
  private final Provider<UserAddress> userAddressProvider;

  private final Provider<ProvinceList> provinceListProvider;

  /**
   * All providers are stored as given, and none is invoked until get().
   */
  public RaceRegistrationModule_RaceRegistrationRepositoryFactory(
      RaceRegistrationModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<UserAddress> userAddressProvider,
      Provider<ProvinceList> provinceListProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
    this.userAddressProvider = userAddressProvider;
    this.provinceListProvider = provinceListProvider;
  }

  @Override
  public RaceRegistrationRepository get() {
    // Providers are called in the order service, token, profile, address, province list, each once
    // per get(). A null repository triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.raceRegistrationRepository(
            calreLinServiceProvider.get(),
            tokenProvider.get(),
            userProfileProvider.get(),
            userAddressProvider.get(),
            provinceListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RaceRegistrationRepository> create(
      RaceRegistrationModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<UserAddress> userAddressProvider,
      Provider<ProvinceList> provinceListProvider) {
    // Forwards each provider unchanged into the constructor's matching parameter.
    return new RaceRegistrationModule_RaceRegistrationRepositoryFactory(
        module,
        calreLinServiceProvider,
        tokenProvider,
        userProfileProvider,
        userAddressProvider,
        provinceListProvider);
  }
}
