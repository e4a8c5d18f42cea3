/*
 * Scope annotation marking bindings kept as one instance per badge-detail component.
 */
package com.calrelin.app.feature.profile.di;

import javax.inject.Scope;

@Scope
public @interface BadgeDetailScope {
}
