/*
 * Builds and wires the dependency graph for the follow activity. A Builder takes a FollowModule
 * and the app-wide component, and both are required. initialize then creates providers in
 * dependency order. The service, token and profile come from the app component, while the view,
 * repository and presenter come from the module. injectFollowActivity fills the activity's
 * presenter and user profile from these providers.
 */
package com.calrelin.app.feature.follow.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.follow.FollowActivity;
import com.calrelin.app.feature.follow.FollowActivity_MembersInjector;
import com.calrelin.app.feature.follow.mvp.FollowPresenter;
import com.calrelin.app.feature.follow.mvp.FollowRepository;
import com.calrelin.app.feature.follow.mvp.FollowView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFollowComponent implements FollowComponent {
  private Provider<FollowView> followViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<FollowRepository> followRepositoryProvider;

  private Provider<FollowPresenter> followPresenterProvider;

  private MembersInjector<FollowActivity> followActivityMembersInjector;

  private DaggerFollowComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory receives provider fields that must already be
   * set, or it would hold nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first value, so the view, repository and presenter are each created
    // once per component instance.
    this.followViewProvider =
        DoubleCheck.provider(FollowModule_FollowViewFactory.create(builder.followModule));
    // These three providers are not cached here, so each get calls the app component again, and
    // that component decides whether the instance is shared.
    this.calreLinServiceProvider =
        new CalreLinServiceProvider(builder.calreLinAppComponent);
    this.tokenProvider = new TokenProvider(builder.calreLinAppComponent);
    this.userProfileProvider = new UserProfileProvider(builder.calreLinAppComponent);
    // Built after the service, token and profile providers it takes as inputs.
    this.followRepositoryProvider =
        DoubleCheck.provider(
            FollowModule_FollowRepositoryFactory.create(
                builder.followModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider));
    // Built after the view and repository providers it combines.
    this.followPresenterProvider =
        DoubleCheck.provider(
            FollowModule_FollowPresenterFactory.create(
                builder.followModule, followViewProvider, followRepositoryProvider));
    // The injector gets the cached presenter and the uncached profile provider.
    this.followActivityMembersInjector =
        FollowActivity_MembersInjector.create(followPresenterProvider, userProfileProvider);
  }

  @Override
  public void injectFollowActivity(FollowActivity activity) {
    followActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FollowModule followModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    /**
     * Fails fast, naming the missing type, if either dependency was not supplied.
     */
    public FollowComponent build() {
      if (followModule == null) {
        throw new IllegalStateException(FollowModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowComponent(this);
    }

    public Builder followModule(FollowModule followModule) {
      // A null module is rejected when it is set rather than at build.
      this.followModule = Preconditions.checkNotNull(followModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's service accessor to a Provider so module factories can take it.
   */
  private static class CalreLinServiceProvider
      implements Provider<CalreLinService> {
    private final CalreLinAppComponent calreLinAppComponent;

    CalreLinServiceProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public CalreLinService get() {
      // The app component's method is not marked nullable, so a null from it throws here with this
      // message.
      return Preconditions.checkNotNull(
          calreLinAppComponent.calreLinService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TokenProvider implements Provider<Token> {
    private final CalreLinAppComponent calreLinAppComponent;

    TokenProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public Token get() {
      return Preconditions.checkNotNull(
          calreLinAppComponent.token(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserProfileProvider implements Provider<UserProfile> {
    private final CalreLinAppComponent calreLinAppComponent;

    UserProfileProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public UserProfile get() {
      return Preconditions.checkNotNull(
          calreLinAppComponent.userProfile(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
