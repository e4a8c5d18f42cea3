/*
 * Builds the injection graph for a PaymentSummaryActivity from a PaymentSummaryModule and a
 * CalreLinAppComponent. The four app-backed values (service, token, profile and address) feed a
 * single repository. That repository and the view feed the presenter, and the members injector
 * places the presenter into the activity. App-backed values are fetched from the app component on
 * every get(). The view, repository and presenter are cached by DoubleCheck per component
 * instance, so a new component yields new ones.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.PaymentSummaryActivity;
import com.calrelin.app.feature.races.PaymentSummaryActivity_MembersInjector;
import com.calrelin.app.feature.races.mvp.PaymentSummaryPresenter;
import com.calrelin.app.feature.races.mvp.PaymentSummaryRepository;
import com.calrelin.app.feature.races.mvp.PaymentSummaryView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentSummaryComponent implements PaymentSummaryComponent {
  private Provider<PaymentSummaryView> paymentSummaryViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<UserAddress> userAddressProvider;

  private Provider<PaymentSummaryRepository> paymentSummaryRepositoryProvider;

  private Provider<PaymentSummaryPresenter> paymentSummaryPresenterProvider;

  private MembersInjector<PaymentSummaryActivity> paymentSummaryActivityMembersInjector;

  private DaggerPaymentSummaryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives provider fields as they are when it is created, so the
   * four app-backed fields must be set before the repository line, and the repository and view
   * before the presenter line.
   */
  private void initialize(final Builder builder) {

    this.paymentSummaryViewProvider =
        DoubleCheck.provider(
            PaymentSummaryModule_PaymentSummaryViewFactory.create(builder.paymentSummaryModule));

    // The fully qualified name resolves to the nested class declared below and behaves exactly
    // like the short form used for the other providers.
    this.calreLinServiceProvider =
        new com.calrelin.app.feature.races.di.DaggerPaymentSummaryComponent
                .AppCalreLinServiceProvider(
            builder.calreLinAppComponent);

    this.tokenProvider =
        new AppTokenProvider(builder.calreLinAppComponent);

    this.userProfileProvider =
        new AppUserProfileProvider(builder.calreLinAppComponent);

    // The address provider is passed only to the repository factory.
    this.userAddressProvider =
        new AppUserAddressProvider(builder.calreLinAppComponent);

    // Cached, so the presenter and later injections within this component share one repository
    // instance.
    this.paymentSummaryRepositoryProvider =
        DoubleCheck.provider(
            PaymentSummaryModule_PaymentSummaryRepositoryFactory.create(
                builder.paymentSummaryModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider,
                userAddressProvider));

    // The presenter takes only the view and repository providers, not the app-backed values.
    this.paymentSummaryPresenterProvider =
        DoubleCheck.provider(
            PaymentSummaryModule_PaymentSummaryPresenterFactory.create(
                builder.paymentSummaryModule,
                paymentSummaryViewProvider,
                paymentSummaryRepositoryProvider));

    // The injector holds the presenter provider, so the presenter is first built when
    // injectPaymentSummaryActivity runs.
    this.paymentSummaryActivityMembersInjector =
        PaymentSummaryActivity_MembersInjector.create(paymentSummaryPresenterProvider);
  }

  /**
   * Every activity injected through one component gets the same cached presenter; a fresh
   * presenter needs a fresh component.
   */
  @Override
  public void injectPaymentSummaryActivity(PaymentSummaryActivity paymentSummaryActivity) {
    paymentSummaryActivityMembersInjector.injectMembers(paymentSummaryActivity);
  }

  public static final class Builder {
    private PaymentSummaryModule paymentSummaryModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so with neither set the exception names
     * PaymentSummaryModule.
     */
    public PaymentSummaryComponent build() {
      if (paymentSummaryModule == null) {
        throw new IllegalStateException(
            PaymentSummaryModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new com.calrelin.app.feature.races.di.DaggerPaymentSummaryComponent(this);
    }

    /**
     * Null throws NullPointerException at once, so build() fails only for inputs never set.
     */
    public Builder paymentSummaryModule(PaymentSummaryModule paymentSummaryModule) {
      this.paymentSummaryModule = Preconditions.checkNotNull(paymentSummaryModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  /**
   * Turns a null service from the app component into a NullPointerException with the fixed
   * message, so null never reaches the repository factory.
   */
  private static class AppCalreLinServiceProvider implements Provider<CalreLinService> {
    private final CalreLinAppComponent calreLinAppComponent;

    AppCalreLinServiceProvider(CalreLinAppComponent calreLinAppComponent) {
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
   * Same null check, applied to the token on every get().
   */
  private static class AppTokenProvider implements Provider<Token> {
    private final CalreLinAppComponent calreLinAppComponent;

    AppTokenProvider(CalreLinAppComponent calreLinAppComponent) {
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
   * Same null check, applied to the user profile.
   */
  private static class AppUserProfileProvider implements Provider<UserProfile> {
    private final CalreLinAppComponent calreLinAppComponent;

    AppUserProfileProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public UserProfile get() {
      return Preconditions.checkNotNull(
          calreLinAppComponent.userProfile(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null check, applied to the user address, which only the repository consumes.
   */
  private static class AppUserAddressProvider implements Provider<UserAddress> {
    private final CalreLinAppComponent calreLinAppComponent;

    AppUserAddressProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public UserAddress get() {
      return Preconditions.checkNotNull(
          calreLinAppComponent.userAddress(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
