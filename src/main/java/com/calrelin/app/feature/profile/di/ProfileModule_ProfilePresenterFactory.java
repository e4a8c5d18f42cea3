/*
 * Creates ProfilePresenter objects by fetching a ProfileView, a ProfileRepository and a
 * PostRepository from their providers and passing them to ProfileModule.profilePresenter. The
 * factory stores only the module and providers. Each get builds anew unless the providers
 * themselves return shared instances.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.feature.profile.mvp.ProfilePresenter;
import com.calrelin.app.feature.profile.mvp.ProfileRepository;
import com.calrelin.app.feature.profile.mvp.ProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  private final Provider<ProfileView> viewProvider;

  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  public ProfileModule_ProfilePresenterFactory(
      ProfileModule module,
      Provider<ProfileView> viewProvider,
      Provider<ProfileRepository> repositoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Providers are asked in the order view, profile repository, post repository, matching the
    // module method's parameters. A null presenter becomes a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.profilePresenter(
            viewProvider.get(), repositoryProvider.get(), postRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfilePresenter> create(
      ProfileModule module,
      Provider<ProfileView> viewProvider,
      Provider<ProfileRepository> repositoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new ProfileModule_ProfilePresenterFactory(
        module, viewProvider, repositoryProvider, postRepositoryProvider);
  }
}
