/*
 * Dagger factory that yields the FollowFragmentView supplied by the module's followFragmentView
 * method, with no other inputs.
 */
package com.calrelin.app.feature.follow.di;

import com.calrelin.app.feature.follow.mvp.FollowFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowFragmentModule_FollowFragmentViewFactory
    implements Factory<FollowFragmentView> {
  private final FollowFragmentModule module;

  public FollowFragmentModule_FollowFragmentViewFactory(FollowFragmentModule module) {
    this.module = module;
  }

  @Override
  public FollowFragmentView get() {
    // Each call asks the module anew; a null view is rejected with a NullPointerException rather
    // than returned.
    return Preconditions.checkNotNull(
        module.followFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowFragmentView> create(FollowFragmentModule module) {
    return new FollowFragmentModule_FollowFragmentViewFactory(module);
  }
}
