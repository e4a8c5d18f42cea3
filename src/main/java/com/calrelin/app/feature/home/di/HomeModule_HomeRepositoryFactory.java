/*
 * Builds a HomeRepository by pulling a service, token and user profile from three providers and
 * handing them to HomeModule.homeRepository. Each get repeats the pulls and the construction, so
 * any reuse comes from the DoubleCheck wrapper in DaggerHomeComponent.
 */
package com.calrelin.app.feature.home.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.home.mvp.HomeRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_HomeRepositoryFactory implements Factory<HomeRepository> {
  private final HomeModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public HomeModule_HomeRepositoryFactory(
      HomeModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public HomeRepository get() {
    // Arguments are fetched in declaration order (service, token, profile), and any provider that
    // rejects null throws before the module is reached.
    return Preconditions.checkNotNull(
        module.homeRepository(
            calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by DaggerHomeComponent.initialize; it does the same as the public
   * constructor.
   */
  public static Factory<HomeRepository> create(
      HomeModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new HomeModule_HomeRepositoryFactory(
        module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
