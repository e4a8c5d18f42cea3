/*
 * Supplies PostPresenter objects for the post screen. On each get() it resolves the PostView and
 * the PostRepository from its providers and passes both to the module's postPresenter method. It
 * keeps no presenter between calls.
 */
package com.calrelin.app.feature.post.di;

import com.calrelin.app.feature.post.mvp.PostPresenter;
import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.feature.post.mvp.PostView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostModule_PostPresenterFactory implements Factory<PostPresenter> {
  private final PostModule module;

  private final Provider<PostView> postViewProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  public PostModule_PostPresenterFactory(
      PostModule module,
      Provider<PostView> postViewProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.module = module;
    this.postViewProvider = postViewProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public PostPresenter get() {
    // The view is resolved first, then the repository, so a failure in the view binding stops the
    // repository from being built. A null presenter from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.postPresenter(postViewProvider.get(), postRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostPresenter> create(
      PostModule module,
      Provider<PostView> postViewProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new PostModule_PostPresenterFactory(module, postViewProvider, postRepositoryProvider);
  }
}
