/*
 * Builds the object graph for the post screen and injects a PostPresenter into a PostActivity. A
 * PostModule supplies the view, the repository and the presenter. The repository is built from the
 * network service, the token and the user profile, which come from the app-wide
 * CalreLinAppComponent. The Builder collects both inputs, build checks them, and initialize chains
 * the providers in dependency order. Module results are cached per component, while the three app
 * values are fetched on demand through adapter classes.
 */
package com.calrelin.app.feature.post.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.post.PostActivity;
import com.calrelin.app.feature.post.PostActivity_MembersInjector;
import com.calrelin.app.feature.post.mvp.PostPresenter;
import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.feature.post.mvp.PostView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPostComponent implements PostComponent {
  private Provider<PostView> postViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<PostRepository> postRepositoryProvider;

  private Provider<PostPresenter> postPresenterProvider;

  private MembersInjector<PostActivity> postActivityMembersInjector;

  private DaggerPostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the providers passed to it, so the view, service, token and profile
   * providers are assigned before the repository and presenter lines. Reordering them would leave
   * a factory holding null. DoubleCheck makes each module object lazy and built at most once per
   * component.
   */
  private void initialize(final Builder builder) {

    this.postViewProvider = DoubleCheck.provider(PostModule_PostViewFactory.create(builder.postModule));
    this.calreLinServiceProvider = new CalreLinServiceProvider(builder.calreLinAppComponent);
    // The repository is cached, so for one component token() is called only once, when the
    // repository is first built.
    this.tokenProvider = new TokenProvider(builder.calreLinAppComponent);
    this.userProfileProvider = new UserProfileProvider(builder.calreLinAppComponent);
    this.postRepositoryProvider = DoubleCheck.provider(PostModule_PostRepositoryFactory.create(builder.postModule, calreLinServiceProvider, tokenProvider, userProfileProvider));
    this.postPresenterProvider = DoubleCheck.provider(PostModule_PostPresenterFactory.create(builder.postModule, postViewProvider, postRepositoryProvider));
    // Only the presenter provider is handed to the activity injector.
    this.postActivityMembersInjector = PostActivity_MembersInjector.create(postPresenterProvider);
  }

  @Override
  public void injectPostActivity(PostActivity postActivity) {
    // Repeated calls on one component reuse the cached presenter.
    postActivityMembersInjector.injectMembers(postActivity);
  }

  public static final class Builder {
    private PostModule postModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking postModule before
     * calreLinAppComponent.
     */
    public PostComponent build() {
      if (postModule == null) {
        throw new IllegalStateException(PostModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostComponent(this);
    }

    public Builder postModule(PostModule postModule) {
      // A null argument throws NullPointerException here, before build is reached.
      this.postModule = Preconditions.checkNotNull(postModule);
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
   * Adapts token() to a Provider; a null token throws NullPointerException with this message
   * instead of reaching the repository.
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
