/*
 * Builds a BadgeDetailAdapter on demand by pulling a Context from its provider and handing it to
 * the module's adapter method. A null result raises NullPointerException instead of being
 * returned.
 */
package com.calrelin.app.feature.profile.di;

import android.content.Context;

import com.calrelin.app.feature.profile.adapter.BadgeDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BadgeDetailModule_BadgeDetailAdapterFactory implements Factory<BadgeDetailAdapter> {
  private final BadgeDetailModule module;

  private final Provider<Context> contextProvider;

  public BadgeDetailModule_BadgeDetailAdapterFactory(BadgeDetailModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BadgeDetailAdapter get() {
    // The Context is fetched again on each get(); any caching comes from the provider passed in,
    // not from this class.
    return Preconditions.checkNotNull(
        module.badgeDetailAdapter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BadgeDetailAdapter> create(BadgeDetailModule module,
      Provider<Context> contextProvider) {
    return new BadgeDetailModule_BadgeDetailAdapterFactory(module, contextProvider);
  }
}
