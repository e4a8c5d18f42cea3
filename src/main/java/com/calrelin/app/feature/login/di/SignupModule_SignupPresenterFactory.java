/*
 * Builds a fresh SignupPresenter on each get from its view and repository providers, through
 * SignupModule.signupPresenter. Caching comes from the DoubleCheck wrapper in
 * DaggerSignupComponent.
 */
package com.calrelin.app.feature.login.di;

import com.calrelin.app.feature.login.mvp.SignupPresenter;
import com.calrelin.app.feature.login.mvp.SignupRepository;
import com.calrelin.app.feature.login.mvp.SignupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupModule_SignupPresenterFactory implements Factory<SignupPresenter> {
  private final SignupModule module;

  private final Provider<SignupView> viewProvider;

  private final Provider<SignupRepository> repositoryProvider;

  public SignupModule_SignupPresenterFactory(SignupModule module, Provider<SignupView> viewProvider, Provider<SignupRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignupPresenter get() {
    // The view is fetched before the repository; a null presenter from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.signupPresenter(viewProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupPresenter> create(SignupModule module, Provider<SignupView> viewProvider, Provider<SignupRepository> repositoryProvider) {
    return new SignupModule_SignupPresenterFactory(module, viewProvider, repositoryProvider);
  }
}
