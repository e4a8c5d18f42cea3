/*
 * Produces a LoginRepository by fetching the network service from its provider and handing it to
 * LoginModule.loginRepository, creating a new repository on every get.
 */
package com.calrelin.app.feature.login.di;

import com.calrelin.app.feature.login.mvp.LoginRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_LoginRepositoryFactory implements Factory<LoginRepository> {
  private final LoginModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  public LoginModule_LoginRepositoryFactory(LoginModule module, Provider<CalreLinService> calreLinServiceProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
  }

  @Override
  public LoginRepository get() {
    // The service is requested anew on each call; a null repository from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.loginRepository(calreLinServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginRepository> create(LoginModule module, Provider<CalreLinService> calreLinServiceProvider) {
    return new LoginModule_LoginRepositoryFactory(module, calreLinServiceProvider);
  }
}
