/*
 * Builds the object graph for the post feed and injects a PostFeedAdapter and a PostFeedPresenter
 * into a PostFeedFragment. A PostFeedModule supplies the context, the adapter, the view, the
 * repository and the presenter. The repository also draws the network service, the token and the
 * user profile from the app-wide CalreLinAppComponent. The Builder requires both inputs, build
 * checks them, and initialize links the providers so that each is assigned before anything that
 * uses it. Module objects are cached per component; app values are fetched on demand.
 */
package com.calrelin.app.feature.post.di;

import android.content.Context;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.post.PostFeedFragment;
import com.calrelin.app.feature.post.PostFeedFragment_MembersInjector;
import com.calrelin.app.feature.post.adapter.PostFeedAdapter;
import com.calrelin.app.feature.post.mvp.PostFeedPresenter;
import com.calrelin.app.feature.post.mvp.PostFeedView;
import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostFeedComponent implements PostFeedComponent {
  private Provider<Context> contextProvider;

  private Provider<PostFeedAdapter> postFeedAdapterProvider;

  private Provider<PostFeedView> postFeedViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<PostRepository> postRepositoryProvider;

  private Provider<PostFeedPresenter> postFeedPresenterProvider;

  private MembersInjector<PostFeedFragment> postFeedFragmentMembersInjector;

  private DaggerPostFeedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the providers they receive, so context comes before the adapter, and view,
   * service, token and profile come before the repository and presenter. Otherwise a factory would
   * hold null and fail on its first get. Nothing is built here: DoubleCheck builds on the first
   * get and then returns that same instance.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = DoubleCheck.provider(PostFeedModule_ContextFactory.create(builder.postFeedModule));
    // The adapter is cached, so every fragment injected through this component gets the same
    // adapter instance.
    this.postFeedAdapterProvider = DoubleCheck.provider(PostFeedModule_PostFeedAdapterFactory.create(builder.postFeedModule, contextProvider));
    this.postFeedViewProvider = DoubleCheck.provider(PostFeedModule_PostFeedViewFactory.create(builder.postFeedModule));
    this.calreLinServiceProvider = new CalreLinServiceProvider(builder.calreLinAppComponent);
    this.tokenProvider = new TokenProvider(builder.calreLinAppComponent);
    // This and the two lines above wrap the app component without caching, but the cached
    // repository calls them only once per component.
    this.userProfileProvider = new UserProfileProvider(builder.calreLinAppComponent);
    this.postRepositoryProvider = DoubleCheck.provider(PostFeedModule_PostRepositoryFactory.create(builder.postFeedModule, calreLinServiceProvider, tokenProvider, userProfileProvider));
    this.postFeedPresenterProvider = DoubleCheck.provider(PostFeedModule_PostFeedPresenterFactory.create(builder.postFeedModule, postFeedViewProvider, postRepositoryProvider));
    // The provider order here is adapter, then presenter.
    this.postFeedFragmentMembersInjector = PostFeedFragment_MembersInjector.create(postFeedAdapterProvider, postFeedPresenterProvider);
  }

  @Override
  public void injectPostFeedFragment(PostFeedFragment postFeedFragment) {
    // Later calls on the same component reuse the cached adapter and presenter.
    postFeedFragmentMembersInjector.injectMembers(postFeedFragment);
  }

  public static final class Builder {
    private PostFeedModule postFeedModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input; postFeedModule is checked
     * first.
     */
    public PostFeedComponent build() {
      if (postFeedModule == null) {
        throw new IllegalStateException(PostFeedModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostFeedComponent(this);
    }

    public Builder postFeedModule(PostFeedModule postFeedModule) {
      // checkNotNull throws NullPointerException for a null module, so the failure appears at the
      // setter.
      this.postFeedModule = Preconditions.checkNotNull(postFeedModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  private static class CalreLinServiceProvider implements Provider<CalreLinService> {
    private final CalreLinAppComponent calreLinAppComponent;

    CalreLinServiceProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public CalreLinService get() {
      return Preconditions.checkNotNull(calreLinAppComponent.calreLinService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts token() to a Provider; a null token throws NullPointerException carrying this message.
   */
  private static class TokenProvider implements Provider<Token> {
    private final CalreLinAppComponent calreLinAppComponent;

    TokenProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public Token get() {
      return Preconditions.checkNotNull(calreLinAppComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts userProfile() to a Provider with the same null check.
   */
  private static class UserProfileProvider implements Provider<UserProfile> {
    private final CalreLinAppComponent calreLinAppComponent;

    UserProfileProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public UserProfile get() {
      return Preconditions.checkNotNull(calreLinAppComponent.userProfile(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
