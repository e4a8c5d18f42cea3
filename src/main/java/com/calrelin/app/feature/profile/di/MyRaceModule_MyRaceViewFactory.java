/*
 * Returns MyRaceModule.myRaceView, which is the activity the module was built with, checking it on
 * every get.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.feature.profile.mvp.MyRaceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyRaceModule_MyRaceViewFactory implements Factory<MyRaceView> {
  private final MyRaceModule module;

  public MyRaceModule_MyRaceViewFactory(MyRaceModule module) {
    this.module = module;
  }

  @Override
  public MyRaceView get() {
    // A module built with a null activity would fail here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.myRaceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyRaceView> create(MyRaceModule module) {
    return new MyRaceModule_MyRaceViewFactory(module);
  }
}
