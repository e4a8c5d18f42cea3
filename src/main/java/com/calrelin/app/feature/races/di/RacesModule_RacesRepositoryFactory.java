/*
 * Produces a RacesRepository by asking three providers for the network service, token and user
 * profile on every get() and passing them to RacesModule.racesRepository. Because the providers
 * are queried per call, each new repository sees whatever those providers return at that moment.
 * Nothing is stored here.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.mvp.RacesRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RacesModule_RacesRepositoryFactory implements Factory<RacesRepository> {
  private final RacesModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public RacesModule_RacesRepositoryFactory(
      RacesModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public RacesRepository get() {
    // Arguments resolve in the order service, token, profile. A null repository becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.racesRepository(
            calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RacesRepository> create(
      RacesModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    // Passes the providers through in constructor order without invoking any of them.
    return new RacesModule_RacesRepositoryFactory(
        module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
