/*
 * Supplies PostRepository instances by drawing a CalreLinService, a Token and a UserProfile from
 * three providers and passing them to ProfileModule.postRepository. Each get asks every provider
 * again, so reuse depends on the providers, not on this class.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_PostRepositoryFactory implements Factory<PostRepository> {
  private final ProfileModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public ProfileModule_PostRepositoryFactory(
      ProfileModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public PostRepository get() {
    // Arguments are resolved service, then token, then profile. A null return from the module is
    // turned into a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.postRepository(
            calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostRepository> create(
      ProfileModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new ProfileModule_PostRepositoryFactory(
        module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
