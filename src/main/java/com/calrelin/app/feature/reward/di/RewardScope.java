/*
 * Defines a custom injection scope annotation for reward-feature bindings.
 */
package com.calrelin.app.feature.reward.di;

import javax.inject.Scope;

@Scope
public @interface RewardScope {
}
