/*
 * Declares the splash injector, built from SplashModule plus what the app component exposes, and
 * tied to SplashScope so that scoped bindings live as long as one component.
 */
package com.calrelin.app.feature.splash.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.splash.SplashScreenActivity;

import dagger.Component;

@SplashScope
@Component(modules = {SplashModule.class}, dependencies = {CalreLinAppComponent.class})
public interface SplashComponent {

    void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
