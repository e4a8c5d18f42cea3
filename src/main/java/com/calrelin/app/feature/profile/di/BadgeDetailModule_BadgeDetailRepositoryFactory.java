/*
 * Creates a BadgeDetailRepository on each get() by reading a CalreLinService, a Token and a
 * UserProfile from three providers and passing them, in that order, to the module's repository
 * method. Nothing is cached here, so a caller that wants one repository per scope must wrap this
 * factory, as DaggerBadgeDetailComponent does with DoubleCheck. A null from the module raises
 * NullPointerException.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.mvp.BadgeDetailRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BadgeDetailModule_BadgeDetailRepositoryFactory implements Factory<BadgeDetailRepository> {
  private final BadgeDetailModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public BadgeDetailModule_BadgeDetailRepositoryFactory(BadgeDetailModule module,
      Provider<CalreLinService> calreLinServiceProvider, Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public BadgeDetailRepository get() {
    // Each provider's get() runs on every call, so the token and profile are whatever those
    // providers return at that moment.
    return Preconditions.checkNotNull(
        module.badgeDetailRepository(calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BadgeDetailRepository> create(BadgeDetailModule module,
      Provider<CalreLinService> calreLinServiceProvider, Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new BadgeDetailModule_BadgeDetailRepositoryFactory(module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
