/*
 * Dagger scope annotation; bindings carrying it get one instance per component instance that
 * declares the scope.
 */
package com.calrelin.app.feature.feed.di;

import javax.inject.Scope;

@Scope public @interface PhotoFeedScope {}
