/*
 * Supplies the profile update presenter to Dagger. Each get() call pulls a view and a repository
 * from their providers and hands them to the module's profilePresenter method. The factory keeps
 * no instance of its own, so any reuse of one presenter depends on how the providers and the
 * component are scoped.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.feature.profile.mvp.ProfileUpdatePresenter;
import com.calrelin.app.feature.profile.mvp.ProfileUpdateRepository;
import com.calrelin.app.feature.profile.mvp.ProfileUpdateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileUpdateModule_ProfilePresenterFactory implements Factory<ProfileUpdatePresenter> {
  private final ProfileUpdateModule module;

  private final Provider<ProfileUpdateView> viewProvider;

  private final Provider<ProfileUpdateRepository> repositoryProvider;

  public ProfileUpdateModule_ProfilePresenterFactory(
      ProfileUpdateModule module,
      Provider<ProfileUpdateView> viewProvider,
      Provider<ProfileUpdateRepository> repositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileUpdatePresenter get() {
    // The view is requested before the repository, matching the argument order. A null from the
    // module raises a NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.profilePresenter(viewProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileUpdatePresenter> create(
      ProfileUpdateModule module,
      Provider<ProfileUpdateView> viewProvider,
      Provider<ProfileUpdateRepository> repositoryProvider) {
    return new ProfileUpdateModule_ProfilePresenterFactory(module, viewProvider, repositoryProvider);
  }
}
