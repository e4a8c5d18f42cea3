/*
 * Creates MyRacePresenter objects by fetching a MyRaceView and a MyRaceRepository from their
 * providers and passing both to MyRaceModule.myRacePresenter. The factory keeps no instance of its
 * own. The constructor and create only store the module and providers for later get calls.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.feature.profile.mvp.MyRacePresenter;
import com.calrelin.app.feature.profile.mvp.MyRaceRepository;
import com.calrelin.app.feature.profile.mvp.MyRaceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRaceModule_MyRacePresenterFactory implements Factory<MyRacePresenter> {
  private final MyRaceModule module;

  private final Provider<MyRaceView> viewProvider;

  private final Provider<MyRaceRepository> repositoryProvider;

  public MyRaceModule_MyRacePresenterFactory(
      MyRaceModule module,
      Provider<MyRaceView> viewProvider,
      Provider<MyRaceRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyRacePresenter get() {
    // The view is fetched before the repository, and a null presenter from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.myRacePresenter(viewProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyRacePresenter> create(
      MyRaceModule module,
      Provider<MyRaceView> viewProvider,
      Provider<MyRaceRepository> repositoryProvider) {
    return new MyRaceModule_MyRacePresenterFactory(module, viewProvider, repositoryProvider);
  }
}
