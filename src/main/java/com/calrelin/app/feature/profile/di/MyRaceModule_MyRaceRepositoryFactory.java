/*
 * Supplies MyRaceRepository instances by drawing a CalreLinService, a Token and a UserProfile from
 * three providers and passing them to MyRaceModule.myRaceRepository. Each get asks every provider
 * again, so reuse depends on the providers, not on this class.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.mvp.MyRaceRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRaceModule_MyRaceRepositoryFactory implements Factory<MyRaceRepository> {
  private final MyRaceModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public MyRaceModule_MyRaceRepositoryFactory(
      MyRaceModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public MyRaceRepository get() {
    // Arguments are resolved service, then token, then profile. If the module returned null, the
    // check throws a NullPointerException here rather than letting null flow into a consumer.
    return Preconditions.checkNotNull(
        module.myRaceRepository(
            calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyRaceRepository> create(
      MyRaceModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new MyRaceModule_MyRaceRepositoryFactory(
        module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
