/*
 * Builds the my-badge object graph and injects it into a MyBadgeActivity. The Builder requires a
 * MyBadgeModule and a CalreLinAppComponent before build() will succeed. initialize() wires the
 * view, repository and presenter providers, caching each of those three with DoubleCheck so one
 * instance exists per component, while the service, token and user profile are read from the app
 * component every time they are requested. Unlike the badge-detail component, only a presenter
 * provider reaches the activity's members injector.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.MyBadgeActivity;
import com.calrelin.app.feature.profile.MyBadgeActivity_MembersInjector;
import com.calrelin.app.feature.profile.mvp.MyBadgePresenter;
import com.calrelin.app.feature.profile.mvp.MyBadgeRepository;
import com.calrelin.app.feature.profile.mvp.MyBadgeView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyBadgeComponent implements MyBadgeComponent {
  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<MyBadgeRepository> myBadgeRepositoryProvider;

  private Provider<MyBadgeView> myBadgeViewProvider;

  private Provider<MyBadgePresenter> myBadgePresenterProvider;

  /**
   * Receives only the presenter provider; the activity gets no adapter from this component.
   */
  private MembersInjector<MyBadgeActivity> myBadgeActivityMembersInjector;

  private DaggerMyBadgeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are assigned before their consumers. The view and the three app-component
   * providers come before the repository and presenter, because each factory keeps the provider
   * objects it receives at create time.
   */
  private void initialize(final Builder builder) {
    this.myBadgeViewProvider = DoubleCheck.provider(MyBadgeModule_MyBadgeViewFactory.create(builder.myBadgeModule));
    this.calreLinServiceProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(
            builder.calreLinAppComponent);
    this.tokenProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_token(
            builder.calreLinAppComponent);
    this.userProfileProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_userProfile(
            builder.calreLinAppComponent);
    // Cached by DoubleCheck. The first request reads the service, token and profile once and
    // builds the repository, and every later request returns that same object.
    this.myBadgeRepositoryProvider =
        DoubleCheck.provider(
            MyBadgeModule_MyBadgeRepositoryFactory.create(
                builder.myBadgeModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider));
    // The presenter receives the cached view and repository providers, so it is tied to the one
    // MyBadgeView this component holds.
    this.myBadgePresenterProvider =
        DoubleCheck.provider(
            MyBadgeModule_MyBadgePresenterFactory.create(
                builder.myBadgeModule, myBadgeViewProvider, myBadgeRepositoryProvider));
    this.myBadgeActivityMembersInjector =
        MyBadgeActivity_MembersInjector.create(myBadgePresenterProvider);
  }

  @Override
  public void injectMyBadgeActivity(MyBadgeActivity myBadgeActivity) {
    // Delegates to the members injector prepared in initialize(), so injection always uses this
    // component's cached presenter.
    myBadgeActivityMembersInjector.injectMembers(myBadgeActivity);
  }

  /**
   * Holds both required inputs. The setters reject null at once through Preconditions.checkNotNull
   * and return the builder for chaining.
   */
  public static final class Builder {
    private MyBadgeModule myBadgeModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    public MyBadgeComponent build() {
      // Checked before the app component, so if neither was set the error names MyBadgeModule.
      if (myBadgeModule == null) {
        throw new IllegalStateException(MyBadgeModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyBadgeComponent(this);
    }

    public Builder myBadgeModule(MyBadgeModule myBadgeModule) {
      this.myBadgeModule = Preconditions.checkNotNull(myBadgeModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  /**
   * Wraps the app component's calreLinService() as a Provider, throwing NullPointerException with
   * the message given if it returns null; no value is cached.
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
      return Preconditions.checkNotNull(
          calreLinAppComponent.calreLinService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same wrapper for the app component's token() method.
   */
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
          calreLinAppComponent.token(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same wrapper for userProfile(), read again on each get().
   */
  private static class com_calrelin_app_application_di_CalreLinAppComponent_userProfile
      implements Provider<UserProfile> {
    private final CalreLinAppComponent calreLinAppComponent;

    com_calrelin_app_application_di_CalreLinAppComponent_userProfile(
        CalreLinAppComponent calreLinAppComponent) {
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
