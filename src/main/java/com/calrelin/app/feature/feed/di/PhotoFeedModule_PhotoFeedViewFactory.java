/*
 * Returns the ProfileView bound by PhotoFeedModule.photoFeedView, which is the activity the module
 * was constructed with. No providers are needed because that method takes no arguments.
 */
package com.calrelin.app.feature.feed.di;

import com.calrelin.app.feature.profile.mvp.ProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoFeedModule_PhotoFeedViewFactory implements Factory<ProfileView> {
  private final PhotoFeedModule module;

  public PhotoFeedModule_PhotoFeedViewFactory(PhotoFeedModule module) {
    this.module = module;
  }

  @Override
  public ProfileView get() {
    // A null view, for example from a module constructed with a null activity, throws
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.photoFeedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileView> create(PhotoFeedModule module) {
    return new PhotoFeedModule_PhotoFeedViewFactory(module);
  }
}
