/*
 * Scope annotation for follow-fragment bindings: one instance per component carrying it.
 */
package com.calrelin.app.feature.follow.di;

import javax.inject.Scope;

@Scope
public @interface FollowFragmentScope {}
