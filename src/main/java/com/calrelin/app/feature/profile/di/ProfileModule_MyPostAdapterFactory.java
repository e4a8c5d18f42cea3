/*
 * Supplies MyPhotoAdapter objects through ProfileModule.myPostAdapter, feeding it the Context from
 * contextProvider on each get.
 */
package com.calrelin.app.feature.profile.di;

import android.content.Context;

import com.calrelin.app.feature.profile.adapter.MyPhotoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_MyPostAdapterFactory implements Factory<MyPhotoAdapter> {
  private final ProfileModule module;

  private final Provider<Context> contextProvider;

  public ProfileModule_MyPostAdapterFactory(
      ProfileModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyPhotoAdapter get() {
    // Nothing is cached here. Each call builds through the module, and a null result is rejected
    // with a NullPointerException.
    return Preconditions.checkNotNull(
        module.myPostAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyPhotoAdapter> create(
      ProfileModule module, Provider<Context> contextProvider) {
    return new ProfileModule_MyPostAdapterFactory(module, contextProvider);
  }
}
