/*
 * Returns the module's BadgeDetailView, which the module sets to its activity, and throws
 * NullPointerException with the message below if that method gives null.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.feature.profile.mvp.BadgeDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BadgeDetailModule_BadgeDetailViewFactory implements Factory<BadgeDetailView> {
  private final BadgeDetailModule module;

  public BadgeDetailModule_BadgeDetailViewFactory(BadgeDetailModule module) {
    this.module = module;
  }

  @Override
  public BadgeDetailView get() {
    return Preconditions.checkNotNull(
        module.badgeDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by DaggerBadgeDetailComponent; it adds nothing beyond the constructor.
   */
  public static Factory<BadgeDetailView> create(BadgeDetailModule module) {
    return new BadgeDetailModule_BadgeDetailViewFactory(module);
  }
}
