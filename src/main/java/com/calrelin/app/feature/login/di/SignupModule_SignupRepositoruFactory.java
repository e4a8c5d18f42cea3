/*
 * Produces a SignupRepository by fetching the network service from its provider and passing it to
 * SignupModule.signupRepositoru, making a new repository on every get.
 */
package com.calrelin.app.feature.login.di;

import com.calrelin.app.feature.login.mvp.SignupRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupModule_SignupRepositoruFactory implements Factory<SignupRepository> {
  private final SignupModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  public SignupModule_SignupRepositoruFactory(SignupModule module, Provider<CalreLinService> calreLinServiceProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
  }

  @Override
  public SignupRepository get() {
    // The service is requested on each call; a null repository from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.signupRepositoru(calreLinServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupRepository> create(SignupModule module, Provider<CalreLinService> calreLinServiceProvider) {
    return new SignupModule_SignupRepositoruFactory(module, calreLinServiceProvider);
  }
}
