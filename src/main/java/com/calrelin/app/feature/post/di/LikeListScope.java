/*
 * Scope annotation shared by LikeListComponent and LikeListModule bindings.
 */
package com.calrelin.app.feature.post.di;

import javax.inject.Scope;

@Scope
public @interface LikeListScope {
}
