/*
 * Returns LoginModule.loginView, the activity that was passed to the module, on each get.
 */
package com.calrelin.app.feature.login.di;

import com.calrelin.app.feature.login.mvp.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_LoginViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  public LoginModule_LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginView get() {
    // If the module was built with a null activity, this check throws NullPointerException with
    // the message instead of handing null on to the presenter.
    return Preconditions.checkNotNull(
        module.loginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginView> create(LoginModule module) {
    return new LoginModule_LoginViewFactory(module);
  }
}
