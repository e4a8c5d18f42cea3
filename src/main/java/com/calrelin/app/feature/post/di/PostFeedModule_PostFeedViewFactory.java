/*
 * Supplies the fragment registered as PostFeedView by delegating to the module, which needs no
 * other bindings.
 */
package com.calrelin.app.feature.post.di;

import com.calrelin.app.feature.post.mvp.PostFeedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostFeedModule_PostFeedViewFactory implements Factory<PostFeedView> {
  private final PostFeedModule module;

  public PostFeedModule_PostFeedViewFactory(PostFeedModule module) {
    this.module = module;
  }

  @Override
  public PostFeedView get() {
    // Throws NullPointerException if the module's stored fragment is null.
    return Preconditions.checkNotNull(
        module.postFeedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostFeedView> create(PostFeedModule module) {
    return new PostFeedModule_PostFeedViewFactory(module);
  }
}
