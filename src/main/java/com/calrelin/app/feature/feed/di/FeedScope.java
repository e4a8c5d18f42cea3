/*
 * Dagger scope annotation; bindings marked with it share one instance per component instance that
 * declares the scope.
 */
package com.calrelin.app.feature.feed.di;

import javax.inject.Scope;

@Scope public @interface FeedScope {}
