/*
 * Marks bindings that live once per SignupComponent instance.
 */
package com.calrelin.app.feature.login.di;

import javax.inject.Scope;

@Scope
public @interface SignupScope {
}
