/*
 * Exposes FeedModule.feedView as a Factory. It needs no providers because that module method takes
 * no arguments, and a null result throws NullPointerException with the message given.
 */
package com.calrelin.app.feature.feed.di;

import com.calrelin.app.feature.feed.mvp.FeedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedModule_FeedViewFactory implements Factory<FeedView> {
  private final FeedModule module;

  public FeedModule_FeedViewFactory(FeedModule module) {
    this.module = module;
  }

  @Override
  public FeedView get() {
    return Preconditions.checkNotNull(
        module.feedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedView> create(FeedModule module) {
    return new FeedModule_FeedViewFactory(module);
  }
}
