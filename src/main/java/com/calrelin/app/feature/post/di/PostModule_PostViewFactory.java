/*
 * Supplies the activity registered as PostView by asking the module, with no other dependencies.
 */
package com.calrelin.app.feature.post.di;

import com.calrelin.app.feature.post.mvp.PostView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostModule_PostViewFactory implements Factory<PostView> {
  private final PostModule module;

  public PostModule_PostViewFactory(PostModule module) {
    this.module = module;
  }

  @Override
  public PostView get() {
    // Throws NullPointerException if the module holds a null activity.
    return Preconditions.checkNotNull(
        module.postView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostView> create(PostModule module) {
    return new PostModule_PostViewFactory(module);
  }
}
