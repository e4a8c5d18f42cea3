/*
 * Builds the objects for the submit-details screen and injects them into a SubmitDetailsActivity.
 * The Builder collects a SubmitDetailsModule and a CalreLinAppComponent, refuses to build while
 * either is missing, and passes itself to the constructor, which runs initialize once. In
 * initialize, the app-level service, token and profile feed the repository, and the module's view
 * plus that repository feed the presenter. The view, repository and presenter are wrapped in
 * DoubleCheck, so one component creates each of them at most once. The service, token and profile
 * providers call the app component again on every get. injectSubmitDetailsActivity passes the
 * shared presenter provider to the activity through its members injector.
 */
package com.calrelin.app.feature.submit.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.submit.SubmitDetailsActivity;
import com.calrelin.app.feature.submit.SubmitDetailsActivity_MembersInjector;
import com.calrelin.app.feature.submit.mvp.SubmitDetailsPresenter;
import com.calrelin.app.feature.submit.mvp.SubmitDetailsRepository;
import com.calrelin.app.feature.submit.mvp.SubmitDetailsView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubmitDetailsComponent implements SubmitDetailsComponent {
  private Provider<SubmitDetailsView> submitDetailsViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<SubmitDetailsRepository> submitDetailsRepositoryProvider;

  private Provider<SubmitDetailsPresenter> submitDetailsPresenterProvider;

  private MembersInjector<SubmitDetailsActivity> submitDetailsActivityMembersInjector;

  private DaggerSubmitDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider references it is given at creation. The
   * repository factory needs the three app-level providers, so they are assigned before it. The
   * presenter factory needs the view and repository providers, so it comes after both. Moving a
   * line earlier would hand a factory a null field.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck calls module.submitDetailsView() only on the first get and returns that same
    // object on every later get.
    this.submitDetailsViewProvider =
        DoubleCheck.provider(
            SubmitDetailsModule_SubmitDetailsViewFactory.create(builder.submitDetailsModule));

    // This provider is not memoized, so each get delegates to the app component, which decides
    // whether to return a shared instance.
    this.calreLinServiceProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(
            builder.calreLinAppComponent);

    this.tokenProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_token(
            builder.calreLinAppComponent);

    this.userProfileProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_userProfile(
            builder.calreLinAppComponent);

    // The repository is not built here, only on the first get. That first get in turn pulls the
    // service, token and profile, and DoubleCheck then keeps that one repository for this
    // component.
    this.submitDetailsRepositoryProvider =
        DoubleCheck.provider(
            SubmitDetailsModule_SubmitDetailsRepositoryFactory.create(
                builder.submitDetailsModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider));

    this.submitDetailsPresenterProvider =
        DoubleCheck.provider(
            SubmitDetailsModule_SubmitDetailsPresenterFactory.create(
                builder.submitDetailsModule,
                submitDetailsViewProvider,
                submitDetailsRepositoryProvider));

    // Because the presenter provider is memoized, every activity injected by this component
    // instance receives the same presenter.
    this.submitDetailsActivityMembersInjector =
        SubmitDetailsActivity_MembersInjector.create(submitDetailsPresenterProvider);
  }

  /**
   * Delegates to the members injector built in initialize, which fills the activity's injected
   * fields from the presenter provider.
   */
  @Override
  public void injectSubmitDetailsActivity(SubmitDetailsActivity submitDetailsActivity) {
    submitDetailsActivityMembersInjector.injectMembers(submitDetailsActivity);
  }

  /**
   * Each setter rejects null straight away through checkNotNull. A second call to the same setter
   * replaces the earlier value.
   */
  public static final class Builder {
    private SubmitDetailsModule submitDetailsModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency, checking the module before
     * the app component. Each successful call creates a new component with its own DoubleCheck
     * caches, so two builds share no presenter.
     */
    public SubmitDetailsComponent build() {
      if (submitDetailsModule == null) {
        throw new IllegalStateException(
            SubmitDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubmitDetailsComponent(this);
    }

    public Builder submitDetailsModule(SubmitDetailsModule submitDetailsModule) {
      this.submitDetailsModule = Preconditions.checkNotNull(submitDetailsModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's calreLinService() method to a Provider. The null check runs on
   * every get and throws NullPointerException with the given message.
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
   * Same adapter for token(): a null token from the app component fails at get time, not when the
   * component is built.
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
   * Same adapter for userProfile(), which is used only when the repository is first created.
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
