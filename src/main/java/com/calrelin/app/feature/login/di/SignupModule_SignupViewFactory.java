/*
 * Returns SignupModule.signupView, the module's activity, on each get.
 */
package com.calrelin.app.feature.login.di;

import com.calrelin.app.feature.login.mvp.SignupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupModule_SignupViewFactory implements Factory<SignupView> {
  private final SignupModule module;

  public SignupModule_SignupViewFactory(SignupModule module) {
    this.module = module;
  }

  @Override
  public SignupView get() {
    // A module built with a null activity makes this throw NullPointerException with the message
    // rather than pass null on to the presenter.
    return Preconditions.checkNotNull(
        module.signupView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignupView> create(SignupModule module) {
    return new SignupModule_SignupViewFactory(module);
  }
}
