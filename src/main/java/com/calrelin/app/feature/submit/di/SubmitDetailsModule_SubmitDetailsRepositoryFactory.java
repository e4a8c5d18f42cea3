/*
 * Supplies a SubmitDetailsRepository by pulling a service, a token and a user profile from three
 * providers and passing them to the module's submitDetailsRepository method. Each get builds a new
 * repository, so the component wraps this factory in DoubleCheck to keep one.
 */
package com.calrelin.app.feature.submit.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.submit.mvp.SubmitDetailsRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitDetailsModule_SubmitDetailsRepositoryFactory
    implements Factory<SubmitDetailsRepository> {
  private final SubmitDetailsModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  public SubmitDetailsModule_SubmitDetailsRepositoryFactory(
      SubmitDetailsModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
  }

  /**
   * The providers are queried in argument order: service, then token, then profile. Each of these
   * may call back into the app component and throw there on null. The module's own result is
   * null-checked afterwards.
   */
  @Override
  public SubmitDetailsRepository get() {
    return Preconditions.checkNotNull(
        module.submitDetailsRepository(
            calreLinServiceProvider.get(), tokenProvider.get(), userProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the references without calling any provider. This lets the component create the factory
   * before the app-level objects exist.
   */
  public static Factory<SubmitDetailsRepository> create(
      SubmitDetailsModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<Token> tokenProvider,
      Provider<UserProfile> userProfileProvider) {
    return new SubmitDetailsModule_SubmitDetailsRepositoryFactory(
        module, calreLinServiceProvider, tokenProvider, userProfileProvider);
  }
}
