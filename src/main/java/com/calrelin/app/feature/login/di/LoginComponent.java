/*
 * Declares the login-scoped graph, built from LoginModule plus values exported by
 * CalreLinAppComponent, whose one job is to inject a LoginActivity.
 */
package com.calrelin.app.feature.login.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.login.LoginActivity;

import dagger.Component;

@LoginScope
@Component(modules = {LoginModule.class}, dependencies = {CalreLinAppComponent.class})
public interface LoginComponent {

    void injectLoginActivity(LoginActivity loginActivity);
}
