/*
 * Scope annotation on every FollowModule binding, giving one instance per scoped component.
 */
package com.calrelin.app.feature.follow.di;

import javax.inject.Scope;

@Scope
public @interface FollowScope {}
