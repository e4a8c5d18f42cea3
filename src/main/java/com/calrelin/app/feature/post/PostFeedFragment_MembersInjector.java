/*
 * Fills PostFeedFragment's injected adapter and presenter fields from two providers. injectMembers
 * takes one value from each provider per call, while the two static helpers each set a single
 * field.
 */
package com.calrelin.app.feature.post;

import com.calrelin.app.feature.post.adapter.PostFeedAdapter;
import com.calrelin.app.feature.post.mvp.PostFeedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostFeedFragment_MembersInjector implements MembersInjector<PostFeedFragment> {
  private final Provider<PostFeedAdapter> postFeedAdapterProvider;

  private final Provider<PostFeedPresenter> postFeedPresenterProvider;

  public PostFeedFragment_MembersInjector(
      Provider<PostFeedAdapter> postFeedAdapterProvider,
      Provider<PostFeedPresenter> postFeedPresenterProvider) {
    this.postFeedAdapterProvider = postFeedAdapterProvider;
    this.postFeedPresenterProvider = postFeedPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<PostFeedFragment> create(
      Provider<PostFeedAdapter> postFeedAdapterProvider,
      Provider<PostFeedPresenter> postFeedPresenterProvider) {
    return new PostFeedFragment_MembersInjector(postFeedAdapterProvider, postFeedPresenterProvider);
  }

  @Override
  public void injectMembers(PostFeedFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared instance depends on how the provider is scoped.
    instance.postFeedAdapter = postFeedAdapterProvider.get();
    instance.postFeedPresenter = postFeedPresenterProvider.get();
  }

  public static void injectPostFeedAdapter(
      PostFeedFragment instance, Provider<PostFeedAdapter> postFeedAdapterProvider) {
    instance.postFeedAdapter = postFeedAdapterProvider.get();
  }

  public static void injectPostFeedPresenter(
      PostFeedFragment instance, Provider<PostFeedPresenter> postFeedPresenterProvider) {
    instance.postFeedPresenter = postFeedPresenterProvider.get();
  }
}
