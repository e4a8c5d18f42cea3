/*
 * Adapts LikeListModule.memberView to a Factory; each get calls the module and returns the
 * activity it holds.
 */
package com.calrelin.app.feature.post.di;

import com.calrelin.app.feature.member.mvp.MemberView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikeListModule_MemberViewFactory implements Factory<MemberView> {
  private final LikeListModule module;

  public LikeListModule_MemberViewFactory(LikeListModule module) {
    this.module = module;
  }

  @Override
  public MemberView get() {
    // A null view fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.memberView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberView> create(LikeListModule module) {
    return new LikeListModule_MemberViewFactory(module);
  }
}
