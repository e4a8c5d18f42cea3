/*
 * Assembles a FollowRepository: it reads a CalreLinService, Token and UserProfile from providers
 * and forwards them to FollowModule.followRepository, which passes them straight to the
 * FollowRepository constructor. Nothing is stored between calls, so each get() yields whatever the
 * module returns for fresh provider values.
 */
package com.calrelin.app.feature.follow.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.follow.mvp.FollowRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowModule_FollowRepositoryFactory implements Factory<FollowRepository> {
  private final FollowModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public FollowModule_FollowRepositoryFactory(
      FollowModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public FollowRepository get() {
    // Providers are queried left to right, service, token, then profile; should the module return
    // null, checkNotNull throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.followRepository(
            calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut equivalent to the constructor.
   */
  public static Factory<FollowRepository> create(
      FollowModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new FollowModule_FollowRepositoryFactory(
        module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
