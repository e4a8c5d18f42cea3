package com.calrelin.app.feature.home.di;

import javax.inject.Scope;

/**
 * Scope for the module in the Dagger2 fashion.
 */

@Scope
public @interface HomeScope {
}
