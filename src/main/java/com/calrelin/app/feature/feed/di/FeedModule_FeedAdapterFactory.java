/*
 * Supplies FeedAdapter instances to Dagger by resolving a Context and a UserProfile from their
 * providers and passing both to FeedModule.feedAdapter. Each get() call asks both providers again
 * and calls the module method again, because this class keeps no instance of its own.
 */
package com.calrelin.app.feature.feed.di;

import android.content.Context;

import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.feed.adapter.FeedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_FeedAdapterFactory implements Factory<FeedAdapter> {
  private final FeedModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserProfile> userProfileProvider;

  public FeedModule_FeedAdapterFactory(FeedModule module, Provider<Context> contextProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public FeedAdapter get() {
    // Arguments are fetched left to right, context first. A null result from the module throws
    // NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.feedAdapter(contextProvider.get(), userProfileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedAdapter> create(FeedModule module,
      Provider<Context> contextProvider, Provider<UserProfile> userProfileProvider) {
    return new FeedModule_FeedAdapterFactory(module, contextProvider, userProfileProvider);
  }
}
