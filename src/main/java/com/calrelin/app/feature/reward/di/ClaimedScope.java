/*
 * Scope annotation that keeps one instance of each marked binding per ClaimedComponent.
 */
package com.calrelin.app.feature.reward.di;

import javax.inject.Scope;

@Scope
public @interface ClaimedScope {
}
