/*
 * Produces the ProfileRepository for the photo feed by resolving the CalreLinService, Token and
 * UserProfile providers and passing them to PhotoFeedModule.profileRepository, which constructs a
 * new repository. Its inputs match those of the post repository factory, and its output is one of
 * the three arguments the presenter factory needs.
 */
package com.calrelin.app.feature.feed.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.mvp.ProfileRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoFeedModule_ProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final PhotoFeedModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public PhotoFeedModule_ProfileRepositoryFactory(PhotoFeedModule module,
      Provider<CalreLinService> calreLinServiceProvider, Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ProfileRepository get() {
    // Arguments resolve left to right, service first. The factory keeps no instance, so each get()
    // call runs the module method again, and a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.profileRepository(calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileRepository> create(PhotoFeedModule module,
      Provider<CalreLinService> calreLinServiceProvider, Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new PhotoFeedModule_ProfileRepositoryFactory(module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
