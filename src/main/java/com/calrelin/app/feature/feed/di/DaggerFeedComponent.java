/*
 * Builds the object graph for the feed screen and injects a FeedFragment with its presenter, user
 * profile and adapter. A Builder takes a FeedModule and the application-level
 * CalreLinAppComponent, and build checks that both are present. initialize then wires the
 * providers once per component. Service, token and user profile are fetched from the application
 * component on each request, while view, repository, presenter, context and adapter come from
 * FeedModule and are cached per component instance.
 */
package com.calrelin.app.feature.feed.di;

import android.content.Context;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.feed.FeedFragment;
import com.calrelin.app.feature.feed.FeedFragment_MembersInjector;
import com.calrelin.app.feature.feed.adapter.FeedAdapter;
import com.calrelin.app.feature.feed.mvp.FeedPresenter;
import com.calrelin.app.feature.feed.mvp.FeedRepository;
import com.calrelin.app.feature.feed.mvp.FeedView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedComponent implements FeedComponent {
  private MembersInjector<FeedFragment> feedFragmentMembersInjector;

  private Provider<FeedView> feedViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<FeedRepository> feedRepositoryProvider;

  private Provider<FeedPresenter> feedPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<FeedAdapter> feedAdapterProvider;

  private DaggerFeedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before any provider that takes it as an argument, because a factory
   * captures the Provider reference it is handed. Moving a line above its dependency would hand
   * that factory null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first object it obtains, so one component returns the same FeedView,
    // repository, presenter, context and adapter for its whole life.
    this.feedViewProvider =
        DoubleCheck.provider(FeedModule_FeedViewFactory.create(builder.feedModule));
    // These bridge providers are not cached and call the application component on every get.
    this.calreLinServiceProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(
            builder.calreLinAppComponent);
    this.tokenProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_token(
            builder.calreLinAppComponent);
    this.userProfileProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_userProfile(
            builder.calreLinAppComponent);
    this.feedRepositoryProvider =
        DoubleCheck.provider(
            FeedModule_FeedRepositoryFactory.create(
                builder.feedModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider));
    this.feedPresenterProvider =
        DoubleCheck.provider(
            FeedModule_FeedPresenterFactory.create(
                builder.feedModule, feedViewProvider, feedRepositoryProvider));
    this.contextProvider =
        DoubleCheck.provider(FeedModule_ContextFactory.create(builder.feedModule));
    this.feedAdapterProvider =
        DoubleCheck.provider(
            FeedModule_FeedAdapterFactory.create(
                builder.feedModule, contextProvider, userProfileProvider));
    // injectFeedFragment delegates to this injector, which exists once the private constructor has
    // run initialize.
    this.feedFragmentMembersInjector =
        FeedFragment_MembersInjector.create(
            feedPresenterProvider, userProfileProvider, feedAdapterProvider);
  }

  @Override
  public void injectFeedFragment(FeedFragment feedFragment) {
    feedFragmentMembersInjector.injectMembers(feedFragment);
  }

  /**
   * build throws IllegalStateException naming the missing part if either setter was not called,
   * and the setters themselves reject null.
   */
  public static final class Builder {
    private FeedModule feedModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    public Builder feedModule(FeedModule feedModule) {
      this.feedModule = Preconditions.checkNotNull(feedModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }

    public FeedComponent build() {
      if (feedModule == null) {
        throw new IllegalStateException(FeedModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedComponent(this);
    }
  }

  /**
   * Adapts the application component's calreLinService method to a Provider so it can be passed to
   * FeedModule factories.
   */
  private static class com_calrelin_app_application_di_CalreLinAppComponent_calreLinService
      implements Provider<CalreLinService> {
    private final CalreLinAppComponent calreLinAppComponent;

    com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(
        CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public CalreLinService get() {
      // checkNotNull turns a null from the application component into a NullPointerException
      // carrying this message instead of passing the null on.
      return Preconditions.checkNotNull(
          calreLinAppComponent.calreLinService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_calrelin_app_application_di_CalreLinAppComponent_token
      implements Provider<Token> {
    private final CalreLinAppComponent calreLinAppComponent;

    com_calrelin_app_application_di_CalreLinAppComponent_token(
        CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public Token get() {
      return Preconditions.checkNotNull(
          calreLinAppComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_calrelin_app_application_di_CalreLinAppComponent_userProfile
      implements Provider<UserProfile> {
    private final CalreLinAppComponent calreLinAppComponent;

    com_calrelin_app_application_di_CalreLinAppComponent_userProfile(
        CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public UserProfile get() {
      // The same null check guards the user profile, which is shared by the repository, the
      // adapter and the fragment injector.
      return Preconditions.checkNotNull(
          calreLinAppComponent.userProfile(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
