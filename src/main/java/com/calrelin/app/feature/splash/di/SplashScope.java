/*
 * Scope annotation for splash bindings that live as one instance per SplashComponent.
 */
package com.calrelin.app.feature.splash.di;

import javax.inject.Scope;

@Scope
public @interface SplashScope {
}
