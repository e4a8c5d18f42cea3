/*
 * Creates MyPhotoAdapter instances by taking a Context from its provider and passing it to
 * PhotoFeedModule.myPostAdapter, which builds a new adapter around that Context. The factory holds
 * no instance, so each get() reruns the module method.
 */
package com.calrelin.app.feature.feed.di;

import android.content.Context;

import com.calrelin.app.feature.profile.adapter.MyPhotoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoFeedModule_MyPostAdapterFactory implements Factory<MyPhotoAdapter> {
  private final PhotoFeedModule module;

  private final Provider<Context> contextProvider;

  public PhotoFeedModule_MyPostAdapterFactory(PhotoFeedModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyPhotoAdapter get() {
    // A null adapter from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.myPostAdapter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyPhotoAdapter> create(PhotoFeedModule module,
      Provider<Context> contextProvider) {
    return new PhotoFeedModule_MyPostAdapterFactory(module, contextProvider);
  }
}
