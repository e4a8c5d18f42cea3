/*
 * Makes a HomePresenter by asking its two providers for a view and a repository and passing them
 * to HomeModule.homePresenter. It keeps no instance itself; DaggerHomeComponent wraps it in
 * DoubleCheck for reuse.
 */
package com.calrelin.app.feature.home.di;

import com.calrelin.app.feature.home.mvp.HomePresenter;
import com.calrelin.app.feature.home.mvp.HomeRepository;
import com.calrelin.app.feature.home.mvp.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_HomePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<HomeView> viewProvider;

  private final Provider<HomeRepository> repositoryProvider;

  public HomeModule_HomePresenterFactory(
      HomeModule module, Provider<HomeView> viewProvider, Provider<HomeRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomePresenter get() {
    // Each get calls both providers first, and a null from the module throws rather than reaching
    // the activity.
    return Preconditions.checkNotNull(
        module.homePresenter(viewProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePresenter> create(
      HomeModule module, Provider<HomeView> viewProvider, Provider<HomeRepository> repositoryProvider) {
    return new HomeModule_HomePresenterFactory(module, viewProvider, repositoryProvider);
  }
}
