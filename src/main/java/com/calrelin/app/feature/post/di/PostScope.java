/*
 * Marks bindings created once and reused within a single PostComponent.
 */
package com.calrelin.app.feature.post.di;

import javax.inject.Scope;

@Scope
public @interface PostScope {
}
