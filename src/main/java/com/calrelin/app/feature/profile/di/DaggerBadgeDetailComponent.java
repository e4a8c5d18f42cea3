/*
 * Builds the badge-detail object graph and injects it into a BadgeDetailActivity. A caller gets a
 * Builder, supplies a BadgeDetailModule and a CalreLinAppComponent, and calls build(), which fails
 * fast if either is absent. The constructor wires every provider once, in initialize().
 * Module-backed bindings are wrapped in DoubleCheck, so each is created at most once per
 * component, while the service, token and user profile are fetched from the app component on each
 * request. injectBadgeDetailActivity then hands the presenter and adapter providers to the
 * activity's members injector.
 */
package com.calrelin.app.feature.profile.di;

import android.content.Context;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.BadgeDetailActivity;
import com.calrelin.app.feature.profile.BadgeDetailActivity_MembersInjector;
import com.calrelin.app.feature.profile.adapter.BadgeDetailAdapter;
import com.calrelin.app.feature.profile.mvp.BadgeDetailPresenter;
import com.calrelin.app.feature.profile.mvp.BadgeDetailRepository;
import com.calrelin.app.feature.profile.mvp.BadgeDetailView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBadgeDetailComponent implements BadgeDetailComponent {
  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<BadgeDetailRepository> badgeDetailRepositoryProvider;

  private Provider<BadgeDetailView> badgeDetailViewProvider;

  private Provider<BadgeDetailPresenter> badgeDetailPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<BadgeDetailAdapter> badgeDetailAdapterProvider;

  /**
   * Built last in initialize() from the presenter and adapter providers. Injecting a second
   * activity through the same component reuses the same cached presenter and adapter.
   */
  private MembersInjector<BadgeDetailActivity> badgeDetailActivityMembersInjector;

  private DaggerBadgeDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory stores the provider objects it is given, so a provider field
   * must be assigned before it is passed to a factory that depends on it. The view and repository
   * therefore come before the presenter, and the context comes before the adapter.
   */
  private void initialize(final Builder builder) {
    this.badgeDetailViewProvider =
        DoubleCheck.provider(BadgeDetailModule_BadgeDetailViewFactory.create(builder.badgeDetailModule));
    // The app-component adapters are left unwrapped, so each get() calls through to the app
    // component instead of caching here.
    this.calreLinServiceProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(
            builder.calreLinAppComponent);
    this.tokenProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_token(
            builder.calreLinAppComponent);
    this.userProfileProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_userProfile(
            builder.calreLinAppComponent);
    // Wrapped in DoubleCheck, so the repository is built on first request, for example when the
    // presenter is first created, and that single instance is returned afterwards.
    this.badgeDetailRepositoryProvider =
        DoubleCheck.provider(
            BadgeDetailModule_BadgeDetailRepositoryFactory.create(
                builder.badgeDetailModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider));
    this.badgeDetailPresenterProvider =
        DoubleCheck.provider(
            BadgeDetailModule_BadgeDetailPresenterFactory.create(
                builder.badgeDetailModule,
                badgeDetailViewProvider,
                badgeDetailRepositoryProvider));
    this.contextProvider =
        DoubleCheck.provider(BadgeDetailModule_ContextFactory.create(builder.badgeDetailModule));
    this.badgeDetailAdapterProvider =
        DoubleCheck.provider(
            BadgeDetailModule_BadgeDetailAdapterFactory.create(
                builder.badgeDetailModule, contextProvider));
    this.badgeDetailActivityMembersInjector =
        BadgeDetailActivity_MembersInjector.create(
            badgeDetailPresenterProvider, badgeDetailAdapterProvider);
  }

  @Override
  public void injectBadgeDetailActivity(BadgeDetailActivity badgeDetailActivity) {
    // Delegates to the members injector built in initialize(), which received the presenter and
    // adapter providers.
    badgeDetailActivityMembersInjector.injectMembers(badgeDetailActivity);
  }

  /**
   * Collects the two required inputs. Each setter rejects null immediately via
   * Preconditions.checkNotNull, and a setter called twice keeps the last value.
   */
  public static final class Builder {
    private BadgeDetailModule badgeDetailModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    public BadgeDetailComponent build() {
      // The module is checked first, so when both inputs are missing the exception names
      // BadgeDetailModule.
      if (badgeDetailModule == null) {
        throw new IllegalStateException(BadgeDetailModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBadgeDetailComponent(this);
    }

    public Builder badgeDetailModule(BadgeDetailModule badgeDetailModule) {
      this.badgeDetailModule = Preconditions.checkNotNull(badgeDetailModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's calreLinService() method to a Provider, turning a null result into
   * NullPointerException with the message given.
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
   * Same adaptation for the app component's token() method.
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
   * Same adaptation for userProfile().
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
