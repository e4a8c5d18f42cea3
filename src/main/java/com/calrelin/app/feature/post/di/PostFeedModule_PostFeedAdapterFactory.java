/*
 * Supplies PostFeedAdapter objects by asking the module's postFeedAdapter method, feeding it the
 * Context from the provider it was given. The factory keeps no instance, so reuse across calls
 * depends on whoever wraps it.
 */
package com.calrelin.app.feature.post.di;

import android.content.Context;

import com.calrelin.app.feature.post.adapter.PostFeedAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostFeedModule_PostFeedAdapterFactory implements Factory<PostFeedAdapter> {
  private final PostFeedModule module;

  private final Provider<Context> contextProvider;

  public PostFeedModule_PostFeedAdapterFactory(
      PostFeedModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PostFeedAdapter get() {
    // Each call resolves the Context again and calls the module. A null adapter throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.postFeedAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostFeedAdapter> create(
      PostFeedModule module, Provider<Context> contextProvider) {
    return new PostFeedModule_PostFeedAdapterFactory(module, contextProvider);
  }
}
