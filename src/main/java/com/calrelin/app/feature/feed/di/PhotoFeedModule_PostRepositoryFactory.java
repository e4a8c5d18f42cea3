/*
 * Supplies a PostRepository for the photo feed by resolving the CalreLinService, Token and
 * UserProfile providers and passing them to PhotoFeedModule.postRepository, which constructs a new
 * repository from them. The same three inputs also feed the profile repository factory. Both
 * repositories therefore see the same token and profile whenever those providers return the same
 * objects.
 */
package com.calrelin.app.feature.feed.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoFeedModule_PostRepositoryFactory implements Factory<PostRepository> {
  private final PhotoFeedModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public PhotoFeedModule_PostRepositoryFactory(PhotoFeedModule module,
      Provider<CalreLinService> calreLinServiceProvider, Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public PostRepository get() {
    // Providers are read in the order service, token, profile on every call. A null repository
    // triggers NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.postRepository(calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostRepository> create(PhotoFeedModule module,
      Provider<CalreLinService> calreLinServiceProvider, Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new PhotoFeedModule_PostRepositoryFactory(module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
