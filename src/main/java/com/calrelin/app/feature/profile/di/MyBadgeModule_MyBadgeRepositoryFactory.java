/*
 * Supplies MyBadgeRepository instances by pulling a service, a token and a user profile from three
 * providers and handing them to MyBadgeModule.myBadgeRepository. Every get call asks each provider
 * afresh, so any reuse of one repository comes from the providers passed in, not from this class.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.mvp.MyBadgeRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBadgeModule_MyBadgeRepositoryFactory implements Factory<MyBadgeRepository> {
  private final MyBadgeModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public MyBadgeModule_MyBadgeRepositoryFactory(
      MyBadgeModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public MyBadgeRepository get() {
    // Java evaluates the three provider calls left to right before the module method runs. A null
    // result becomes a NullPointerException with the message below instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.myBadgeRepository(
            calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyBadgeRepository> create(
      MyBadgeModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new MyBadgeModule_MyBadgeRepositoryFactory(
        module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
