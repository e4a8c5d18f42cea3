/*
 * Creates a LoginPresenter on demand by taking one value from each of five providers and passing
 * them to LoginModule.loginPresenter. It caches nothing itself; DaggerLoginComponent wraps it in
 * DoubleCheck so that one presenter is kept per component.
 */
package com.calrelin.app.feature.login.di;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.login.mvp.LoginPresenter;
import com.calrelin.app.feature.login.mvp.LoginRepository;
import com.calrelin.app.feature.login.mvp.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_LoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  private final Provider<LoginView> viewProvider;

  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<UserProfile> userProfileProvider;

  private final Provider<UserAddress> userAddressProvider;

  public LoginModule_LoginPresenterFactory(LoginModule module, Provider<LoginView> viewProvider, Provider<LoginRepository> repositoryProvider, Provider<Token> tokenProvider, Provider<UserProfile> userProfileProvider, Provider<UserAddress> userAddressProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.tokenProvider = tokenProvider;
    this.userProfileProvider = userProfileProvider;
    this.userAddressProvider = userAddressProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are read left to right: view, repository, token, profile, address. A failure in an
    // earlier one stops the later ones from being asked, and a null presenter from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.loginPresenter(viewProvider.get(), repositoryProvider.get(), tokenProvider.get(), userProfileProvider.get(), userAddressProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the component; it does the same as the constructor.
   */
  public static Factory<LoginPresenter> create(LoginModule module, Provider<LoginView> viewProvider, Provider<LoginRepository> repositoryProvider, Provider<Token> tokenProvider, Provider<UserProfile> userProfileProvider, Provider<UserAddress> userAddressProvider) {
    return new LoginModule_LoginPresenterFactory(module, viewProvider, repositoryProvider, tokenProvider, userProfileProvider, userAddressProvider);
  }
}
