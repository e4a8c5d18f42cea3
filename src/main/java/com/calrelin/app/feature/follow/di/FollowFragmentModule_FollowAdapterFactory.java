/*
 * Creates the fragment's FollowAdapter on demand by asking the module, passing the context fetched
 * from the context provider on each get. The fragment component wraps this factory in a cache, so
 * get runs once per component.
 */
package com.calrelin.app.feature.follow.di;

import android.content.Context;

import com.calrelin.app.feature.follow.adapter.FollowAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowFragmentModule_FollowAdapterFactory implements Factory<FollowAdapter> {
  private final FollowFragmentModule module;

  private final Provider<Context> contextProvider;

  public FollowFragmentModule_FollowAdapterFactory(
      FollowFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowAdapter get() {
    // A null from the module's method throws with this message, since that method is not marked
    // nullable.
    return Preconditions.checkNotNull(
        module.followAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowAdapter> create(
      FollowFragmentModule module, Provider<Context> contextProvider) {
    return new FollowFragmentModule_FollowAdapterFactory(module, contextProvider);
  }
}
