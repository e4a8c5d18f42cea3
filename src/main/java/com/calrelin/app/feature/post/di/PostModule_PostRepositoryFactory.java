/*
 * Supplies PostRepository objects for the post screen. Each get() resolves the service, then the
 * token, then the profile, and calls the module's postRepository method with them, which
 * constructs a new repository. Nothing is stored between calls.
 */
package com.calrelin.app.feature.post.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostModule_PostRepositoryFactory implements Factory<PostRepository> {
  private final PostModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public PostModule_PostRepositoryFactory(
      PostModule module,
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
    // Any provider that fails stops the call. A null repository from the module throws
    // NullPointerException with this message rather than being passed on.
    return Preconditions.checkNotNull(
        module.postRepository(
            calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder taking the same four arguments as the constructor.
   */
  public static Factory<PostRepository> create(
      PostModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new PostModule_PostRepositoryFactory(
        module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
