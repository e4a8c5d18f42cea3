/*
 * Supplies PostRepository objects for the feed graph. Each get() resolves the service, token and
 * profile from their providers in that order and passes them to the module's postRepository
 * method, which constructs a new repository. Nothing is cached here.
 */
package com.calrelin.app.feature.post.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostFeedModule_PostRepositoryFactory implements Factory<PostRepository> {
  private final PostFeedModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public PostFeedModule_PostRepositoryFactory(
      PostFeedModule module,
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
    // A token or profile provider that fails stops the repository being built. A null repository
    // from the module throws NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
        module.postRepository(
            calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder with the same arguments as the constructor.
   */
  public static Factory<PostRepository> create(
      PostFeedModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new PostFeedModule_PostRepositoryFactory(
        module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
