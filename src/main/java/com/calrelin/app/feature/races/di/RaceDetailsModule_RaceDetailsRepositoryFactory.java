/*
 * Produces a RaceDetailsRepository on demand. get() asks its three providers for the network
 * service, token and user profile and hands them to RaceDetailsModule.raceDetailsRepository. No
 * result is cached here, so every call builds a new repository unless the caller reuses it.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.mvp.RaceDetailsRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RaceDetailsModule_RaceDetailsRepositoryFactory
    implements Factory<RaceDetailsRepository> {
  private final RaceDetailsModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  /**
   * Resolved anew on each get(), so a new repository receives whatever Token the provider returns
   * at that call.
   */
  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public RaceDetailsModule_RaceDetailsRepositoryFactory(
      RaceDetailsModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public RaceDetailsRepository get() {
    // Arguments are resolved in the order service, token, profile. A null from the module method
    // becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.raceDetailsRepository(
            calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RaceDetailsRepository> create(
      RaceDetailsModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new RaceDetailsModule_RaceDetailsRepositoryFactory(
        module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
