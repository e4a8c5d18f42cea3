/*
 * Supplies PostFeedPresenter objects. It holds the module and two providers, resolves the view and
 * the repository on each get(), and passes both to the module's postFeedPresenter method. The
 * factory stores no presenter between calls.
 */
package com.calrelin.app.feature.post.di;

import com.calrelin.app.feature.post.mvp.PostFeedPresenter;
import com.calrelin.app.feature.post.mvp.PostFeedView;
import com.calrelin.app.feature.post.mvp.PostRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostFeedModule_PostFeedPresenterFactory implements Factory<PostFeedPresenter> {
  private final PostFeedModule module;

  private final Provider<PostFeedView> postFeedViewProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  public PostFeedModule_PostFeedPresenterFactory(
      PostFeedModule module,
      Provider<PostFeedView> postFeedViewProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.module = module;
    this.postFeedViewProvider = postFeedViewProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public PostFeedPresenter get() {
    // The view provider is resolved before the repository provider, so a failure in the view
    // binding stops the repository from being built. If the module returns null,
    // Preconditions.checkNotNull throws NullPointerException with the message below instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(
        module.postFeedPresenter(postFeedViewProvider.get(), postRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostFeedPresenter> create(
      PostFeedModule module,
      Provider<PostFeedView> postFeedViewProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new PostFeedModule_PostFeedPresenterFactory(
        module, postFeedViewProvider, postRepositoryProvider);
  }
}
