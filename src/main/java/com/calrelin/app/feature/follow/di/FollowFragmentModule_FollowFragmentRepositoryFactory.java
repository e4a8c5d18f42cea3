/*
 * Builds a FollowFragmentRepository for Dagger by pulling a CalreLinService, Token and UserProfile
 * from their providers and passing them to the module's followFragmentRepository method. The
 * factory keeps no built instance, so every get() call fetches fresh provider values and calls the
 * module again.
 */
package com.calrelin.app.feature.follow.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.follow.mvp.FollowFragmentRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowFragmentModule_FollowFragmentRepositoryFactory
    implements Factory<FollowFragmentRepository> {
  private final FollowFragmentModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public FollowFragmentModule_FollowFragmentRepositoryFactory(
      FollowFragmentModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public FollowFragmentRepository get() {
    // Provider values are fetched in argument order: service, then token, then profile. A null
    // result from the module makes checkNotNull throw a NullPointerException with the given
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.followFragmentRepository(
            calreLinServiceProvider.get(),
            tokenProvider.get(),
            userProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<FollowFragmentRepository> create(
      FollowFragmentModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new FollowFragmentModule_FollowFragmentRepositoryFactory(
        module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
