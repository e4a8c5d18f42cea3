/*
 * Builds a ParticipantRepository by reading the service, token and user profile providers and
 * passing them to ParticipantModule.participantRepository, which calls the repository's
 * constructor with them. Each get call reads all three providers and calls the module again. This
 * class keeps no result between calls.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.mvp.ParticipantRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParticipantModule_ParticipantRepositoryFactory implements Factory<ParticipantRepository> {
  private final ParticipantModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public ParticipantModule_ParticipantRepositoryFactory(ParticipantModule module,
      Provider<CalreLinService> calreLinServiceProvider, Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ParticipantRepository get() {
    // A null repository throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.participantRepository(calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut with the same four arguments as the constructor.
   */
  public static Factory<ParticipantRepository> create(ParticipantModule module,
      Provider<CalreLinService> calreLinServiceProvider, Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new ParticipantModule_ParticipantRepositoryFactory(module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
