/*
 * Produces a MyBadgePresenter by pulling the current view and repository from their providers and
 * passing them to MyBadgeModule.myBadgePresenter. The factory caches nothing, so every get() calls
 * the module again and returns whatever it yields; the static create method is the usual way to
 * build one.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.feature.profile.mvp.MyBadgePresenter;
import com.calrelin.app.feature.profile.mvp.MyBadgeRepository;
import com.calrelin.app.feature.profile.mvp.MyBadgeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBadgeModule_MyBadgePresenterFactory implements Factory<MyBadgePresenter> {
  private final MyBadgeModule module;

  private final Provider<MyBadgeView> viewProvider;

  private final Provider<MyBadgeRepository> repositoryProvider;

  public MyBadgeModule_MyBadgePresenterFactory(MyBadgeModule module,
      Provider<MyBadgeView> viewProvider, Provider<MyBadgeRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyBadgePresenter get() {
    // The providers are read at call time, not at construction. A null result from the module
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.myBadgePresenter(viewProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyBadgePresenter> create(MyBadgeModule module,
      Provider<MyBadgeView> viewProvider, Provider<MyBadgeRepository> repositoryProvider) {
    return new MyBadgeModule_MyBadgePresenterFactory(module, viewProvider, repositoryProvider);
  }
}
