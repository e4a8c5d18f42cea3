/*
 * Declares a javax.inject scope annotation for component bindings.
 */
package com.calrelin.app.feature.races.di;

import javax.inject.Scope;

@Scope
public @interface PackagePaymentScope {
}
