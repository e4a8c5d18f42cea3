/*
 * Wires a PackagePaymentActivity to its presenter by building a graph of providers once, when the
 * component is constructed, from a PackagePaymentModule and an app-level CalreLinAppComponent.
 * Builder collects both inputs and refuses to build without either. initialize then chains the
 * providers: the view and two repositories feed the presenter, and the presenter provider feeds a
 * members injector. The service, token, profile and address are fetched from the app component on
 * each get(). The view, repositories and presenter are each cached by DoubleCheck, so repeated
 * injections through one component instance share them.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.PackagePaymentActivity;
import com.calrelin.app.feature.races.PackagePaymentActivity_MembersInjector;
import com.calrelin.app.feature.races.mvp.PackagePaymentPresenter;
import com.calrelin.app.feature.races.mvp.PackagePaymentRepository;
import com.calrelin.app.feature.races.mvp.PackagePaymentView;
import com.calrelin.app.feature.races.mvp.PaymentSummaryRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPackagePaymentComponent implements PackagePaymentComponent {
  private Provider<PackagePaymentView> packagePaymentViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<PackagePaymentRepository> packagePaymentRepositoryProvider;

  private Provider<UserAddress> userAddressProvider;

  private Provider<PaymentSummaryRepository> paymentSummaryRepositoryProvider;

  private Provider<PackagePaymentPresenter> packagePaymentPresenterProvider;

  private MembersInjector<PackagePaymentActivity> packagePaymentActivityMembersInjector;

  private DaggerPackagePaymentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first view the module factory returns, so every later get() on this
    // provider yields that same view for the life of this component.
    this.packagePaymentViewProvider =
        DoubleCheck.provider(
            PackagePaymentModule_PackagePaymentViewFactory.create(builder.packagePaymentModule));

    // Not wrapped in DoubleCheck, so each get() asks the app component again and any reuse of the
    // service depends on that component.
    this.calreLinServiceProvider =
        new AppCalreLinServiceProvider(builder.calreLinAppComponent);

    this.tokenProvider = new AppTokenProvider(builder.calreLinAppComponent);

    this.userProfileProvider = new AppUserProfileProvider(builder.calreLinAppComponent);

    // The factory captures the provider fields as they are at this moment, so the service, token
    // and profile fields must be assigned above this line; moving it earlier would hand the
    // factory null references.
    this.packagePaymentRepositoryProvider =
        DoubleCheck.provider(
            PackagePaymentModule_PackagePaymentRepositoryFactory.create(
                builder.packagePaymentModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider));

    // The address is read only by the payment summary repository below; the package payment
    // repository is not given it.
    this.userAddressProvider = new AppUserAddressProvider(builder.calreLinAppComponent);

    this.paymentSummaryRepositoryProvider =
        DoubleCheck.provider(
            PackagePaymentModule_PaymentSummaryRepositoryFactory.create(
                builder.packagePaymentModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider,
                userAddressProvider));

    // The presenter depends only on the cached view and repository providers, so it is built with
    // the single view and repository instances of this component.
    this.packagePaymentPresenterProvider =
        DoubleCheck.provider(
            PackagePaymentModule_PackagePaymentPresenterFactory.create(
                builder.packagePaymentModule,
                packagePaymentViewProvider,
                packagePaymentRepositoryProvider,
                paymentSummaryRepositoryProvider));

    // The injector holds the presenter provider rather than a presenter, so nothing in the chain
    // is built until the first injection.
    this.packagePaymentActivityMembersInjector =
        PackagePaymentActivity_MembersInjector.create(packagePaymentPresenterProvider);
  }

  /**
   * Calling this twice, or for a second activity, supplies the same presenter because its provider
   * is cached.
   */
  @Override
  public void injectPaymentSummaryActivity(PackagePaymentActivity paymentSummaryActivity) {
    packagePaymentActivityMembersInjector.injectMembers(paymentSummaryActivity);
  }

  public static final class Builder {
    private PackagePaymentModule packagePaymentModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so when neither is set the exception names
     * PackagePaymentModule.
     */
    public PackagePaymentComponent build() {
      if (packagePaymentModule == null) {
        throw new IllegalStateException(
            PackagePaymentModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPackagePaymentComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so build() can fail only for a setter that
     * was never called.
     */
    public Builder packagePaymentModule(PackagePaymentModule packagePaymentModule) {
      this.packagePaymentModule = Preconditions.checkNotNull(packagePaymentModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  /**
   * get() throws NullPointerException with the fixed message when the app component returns null,
   * so a repository factory never receives a null service.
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
   * Same null check as the other app-backed providers, applied to the user address.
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
