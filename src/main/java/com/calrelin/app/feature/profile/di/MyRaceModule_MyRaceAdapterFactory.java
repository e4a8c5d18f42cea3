/*
 * Builds a MyRaceAdapter by passing the Context from contextProvider to
 * MyRaceModule.myRaceAdapter, asking the provider again on every get.
 */
package com.calrelin.app.feature.profile.di;

import android.content.Context;

import com.calrelin.app.feature.profile.adapter.MyRaceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRaceModule_MyRaceAdapterFactory implements Factory<MyRaceAdapter> {
  private final MyRaceModule module;

  private final Provider<Context> contextProvider;

  public MyRaceModule_MyRaceAdapterFactory(
      MyRaceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyRaceAdapter get() {
    // Nothing is cached here: each call yields a fresh module result, and a null adapter fails
    // fast with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.myRaceAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyRaceAdapter> create(
      MyRaceModule module, Provider<Context> contextProvider) {
    return new MyRaceModule_MyRaceAdapterFactory(module, contextProvider);
  }
}
