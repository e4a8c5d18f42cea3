/*
 * Factory returning the FollowView from FollowModule.followView, which is the activity passed to
 * the module's constructor.
 */
package com.calrelin.app.feature.follow.di;

import com.calrelin.app.feature.follow.mvp.FollowView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowModule_FollowViewFactory implements Factory<FollowView> {
  private final FollowModule module;

  public FollowModule_FollowViewFactory(FollowModule module) {
    this.module = module;
  }

  @Override
  public FollowView get() {
    // Called anew on each get(); a null view fails with a NullPointerException.
    return Preconditions.checkNotNull(
        module.followView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowView> create(FollowModule module) {
    return new FollowModule_FollowViewFactory(module);
  }
}
