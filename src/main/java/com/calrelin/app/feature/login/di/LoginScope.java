/*
 * Marks bindings that live once per LoginComponent instance.
 */
package com.calrelin.app.feature.login.di;

import javax.inject.Scope;

@Scope
public @interface LoginScope {
}
