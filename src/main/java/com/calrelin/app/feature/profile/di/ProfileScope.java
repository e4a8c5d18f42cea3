/*
 * Dagger scope: bindings marked with it live once per component annotated with it.
 */
package com.calrelin.app.feature.profile.di;

import javax.inject.Scope;

@Scope
public @interface ProfileScope {
}
