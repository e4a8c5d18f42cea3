/*
 * Builds a SplashPresenter by pulling a view and a repository from their providers and passing
 * them to SplashModule.splashPresenter.
 */
package com.calrelin.app.feature.splash.di;

import com.calrelin.app.feature.splash.mvp.SplashPresenter;
import com.calrelin.app.feature.splash.mvp.SplashRepository;
import com.calrelin.app.feature.splash.mvp.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_SplashPresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashView> viewProvider;

  private final Provider<SplashRepository> repositoryProvider;

  public SplashModule_SplashPresenterFactory(
      SplashModule module,
      Provider<SplashView> viewProvider,
      Provider<SplashRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Calls both providers on every get; DaggerSplashComponent wraps this factory in DoubleCheck, so
   * get runs once per component there. A null result from the module becomes a
   * NullPointerException with the message below.
   */
  @Override
  public SplashPresenter get() {
    return Preconditions.checkNotNull(
        module.splashPresenter(viewProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut equal to the constructor.
   */
  public static Factory<SplashPresenter> create(
      SplashModule module,
      Provider<SplashView> viewProvider,
      Provider<SplashRepository> repositoryProvider) {
    return new SplashModule_SplashPresenterFactory(module, viewProvider, repositoryProvider);
  }
}
