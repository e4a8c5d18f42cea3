/*
 * Hands out whatever MyBadgeModule.myBadgeView returns, calling the module again on each get.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.feature.profile.mvp.MyBadgeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBadgeModule_MyBadgeViewFactory implements Factory<MyBadgeView> {
  private final MyBadgeModule module;

  public MyBadgeModule_MyBadgeViewFactory(MyBadgeModule module) {
    this.module = module;
  }

  @Override
  public MyBadgeView get() {
    // A null view from the module is rejected here with a NullPointerException rather than
    // injected.
    return Preconditions.checkNotNull(
        module.myBadgeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyBadgeView> create(MyBadgeModule module) {
    return new MyBadgeModule_MyBadgeViewFactory(module);
  }
}
