/*
 * Produces a FeedRepository from three dependencies: the CalreLinService, the Token and the
 * UserProfile. Each comes from its own Provider and is passed to FeedModule.feedRepository. The
 * module and the providers are fixed at construction. The static create method is a shortcut to
 * the constructor and takes its arguments in the same order.
 */
package com.calrelin.app.feature.feed.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.feed.mvp.FeedRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_FeedRepositoryFactory implements Factory<FeedRepository> {
  private final FeedModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public FeedModule_FeedRepositoryFactory(FeedModule module,
      Provider<CalreLinService> calreLinServiceProvider, Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public FeedRepository get() {
    // Each call resolves the service, then the token, then the profile, and calls the module
    // method anew. A null return throws NullPointerException, so the module method must not yield
    // null.
    return Preconditions.checkNotNull(
        module.feedRepository(calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedRepository> create(FeedModule module,
      Provider<CalreLinService> calreLinServiceProvider, Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new FeedModule_FeedRepositoryFactory(module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
