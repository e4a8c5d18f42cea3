/*
 * Assembles the ProfilePresenter for the photo feed from three providers: the ProfileView, the
 * ProfileRepository and the PostRepository. They are passed in that order to
 * PhotoFeedModule.profilePresenter, so the presenter is the point where the view and both data
 * sources meet. The static create method takes its arguments in the same order as the constructor.
 */
package com.calrelin.app.feature.feed.di;

import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.feature.profile.mvp.ProfilePresenter;
import com.calrelin.app.feature.profile.mvp.ProfileRepository;
import com.calrelin.app.feature.profile.mvp.ProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoFeedModule_ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final PhotoFeedModule module;

  private final Provider<ProfileView> viewProvider;

  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  public PhotoFeedModule_ProfilePresenterFactory(PhotoFeedModule module,
      Provider<ProfileView> viewProvider, Provider<ProfileRepository> repositoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each get() resolves the view, then the profile repository, then the post repository, and
    // calls the module method again. A null presenter throws NullPointerException rather than
    // being returned.
    return Preconditions.checkNotNull(
        module.profilePresenter(viewProvider.get(), repositoryProvider.get(), postRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfilePresenter> create(PhotoFeedModule module,
      Provider<ProfileView> viewProvider, Provider<ProfileRepository> repositoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new PhotoFeedModule_ProfilePresenterFactory(module, viewProvider, repositoryProvider, postRepositoryProvider);
  }
}
