/*
 * Declares the signup-scoped graph, built from SignupModule and the app component's exported
 * service, whose one job is to inject a SignupActivity.
 */
package com.calrelin.app.feature.login.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.login.SignupActivity;

import dagger.Component;

@SignupScope
@Component(modules = {SignupModule.class}, dependencies = {CalreLinAppComponent.class})
public interface SignupComponent {

    void injectSignupActivity(SignupActivity signupActivity);
}
