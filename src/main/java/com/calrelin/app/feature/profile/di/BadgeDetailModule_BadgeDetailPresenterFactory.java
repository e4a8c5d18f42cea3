/*
 * Creates a BadgeDetailPresenter each time get() is called, by asking its two providers for a view
 * and a repository and passing both to the module's presenter method. Both providers are held as
 * given, so whether the view and repository are shared depends on how the caller wrapped them. A
 * null presenter from the module raises NullPointerException with the message shown rather than
 * being returned.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.feature.profile.mvp.BadgeDetailPresenter;
import com.calrelin.app.feature.profile.mvp.BadgeDetailRepository;
import com.calrelin.app.feature.profile.mvp.BadgeDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BadgeDetailModule_BadgeDetailPresenterFactory implements Factory<BadgeDetailPresenter> {
  private final BadgeDetailModule module;

  private final Provider<BadgeDetailView> badgeDetailViewProvider;

  private final Provider<BadgeDetailRepository> badgeDetailRepositoryProvider;

  public BadgeDetailModule_BadgeDetailPresenterFactory(BadgeDetailModule module,
      Provider<BadgeDetailView> badgeDetailViewProvider,
      Provider<BadgeDetailRepository> badgeDetailRepositoryProvider) {
    this.module = module;
    this.badgeDetailViewProvider = badgeDetailViewProvider;
    this.badgeDetailRepositoryProvider = badgeDetailRepositoryProvider;
  }

  @Override
  public BadgeDetailPresenter get() {
    // Arguments are evaluated left to right, so the view is requested before the repository,
    // matching the module method's parameter order.
    return Preconditions.checkNotNull(
        module.badgeDetailPresenter(badgeDetailViewProvider.get(), badgeDetailRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BadgeDetailPresenter> create(BadgeDetailModule module,
      Provider<BadgeDetailView> badgeDetailViewProvider,
      Provider<BadgeDetailRepository> badgeDetailRepositoryProvider) {
    return new BadgeDetailModule_BadgeDetailPresenterFactory(module, badgeDetailViewProvider, badgeDetailRepositoryProvider);
  }
}
