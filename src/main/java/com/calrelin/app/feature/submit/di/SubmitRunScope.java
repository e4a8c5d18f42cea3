/*
 * Dagger scope: bindings marked with it get one instance per scoped component.
 */
package com.calrelin.app.feature.submit.di;

import javax.inject.Scope;

@Scope
public @interface SubmitRunScope {
}
