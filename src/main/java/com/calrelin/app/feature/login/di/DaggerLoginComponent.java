/*
 * Builds the object graph that injects a LoginActivity. The builder collects a LoginModule and the
 * app-wide CalreLinAppComponent, and initialize wires providers so that the LoginPresenter is
 * assembled from the view, a repository over the network service, and the token, profile and
 * address taken from the app component. The view, repository and presenter providers are wrapped
 * in DoubleCheck, so each is created at most once per component instance and then shared. Both
 * builder inputs must be set before build, and injectLoginActivity is called after that.
 */
package com.calrelin.app.feature.login.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.login.LoginActivity;
import com.calrelin.app.feature.login.LoginActivity_MembersInjector;
import com.calrelin.app.feature.login.mvp.LoginPresenter;
import com.calrelin.app.feature.login.mvp.LoginRepository;
import com.calrelin.app.feature.login.mvp.LoginView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginView> loginViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<UserAddress> userAddressProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are built in dependency order. Each factory stores the provider references it is
    // given, so every input provider must already be assigned before the presenter factory is
    // created, or that factory would hold null fields.
    this.loginViewProvider = DoubleCheck.provider(LoginModule_LoginViewFactory.create(builder.loginModule));

    // Each get asks the app component for the service. If the app component returns null, the call
    // throws NullPointerException with this message.
    this.calreLinServiceProvider =
        new Provider<CalreLinService>() {
          private final CalreLinAppComponent calreLinAppComponent =
              builder.calreLinAppComponent;

          @Override
          public CalreLinService get() {
            return Preconditions.checkNotNull(
                calreLinAppComponent.calreLinService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The repository factory receives the service provider rather than a service, so the service
    // is requested only when the repository is first built; DoubleCheck then keeps that repository
    // for later calls.
    this.loginRepositoryProvider = DoubleCheck.provider(LoginModule_LoginRepositoryFactory.create(builder.loginModule, calreLinServiceProvider));

    // Token, profile and address are fetched the same way as the service and also reject null.
    // They are not wrapped in DoubleCheck, so whether the same object comes back each time depends
    // on the app component.
    this.tokenProvider =
        new Provider<Token>() {
          private final CalreLinAppComponent calreLinAppComponent =
              builder.calreLinAppComponent;

          @Override
          public Token get() {
            return Preconditions.checkNotNull(
                calreLinAppComponent.token(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userProfileProvider =
            new Provider<UserProfile>() {
              private final CalreLinAppComponent calreLinAppComponent =
                      builder.calreLinAppComponent;

              @Override
              public UserProfile get() {
                return Preconditions.checkNotNull(
                        calreLinAppComponent.userProfile(),
                        "Cannot return null from a non-@Nullable component method");
              }
            };

    this.userAddressProvider =
            new Provider<UserAddress>() {
              private final CalreLinAppComponent calreLinAppComponent =
                      builder.calreLinAppComponent;

              @Override
              public UserAddress get() {
                return Preconditions.checkNotNull(
                        calreLinAppComponent.userAddress(),
                        "Cannot return null from a non-@Nullable component method");
              }
            };

    // The first get builds the view and repository if needed, fetches token, profile and address,
    // and passes all five to LoginModule.loginPresenter. Later gets on this component return that
    // same presenter.
    this.loginPresenterProvider = DoubleCheck.provider(LoginModule_LoginPresenterFactory.create(builder.loginModule, loginViewProvider, loginRepositoryProvider, tokenProvider, userProfileProvider, userAddressProvider));

    // The injector receives only the presenter provider, so the presenter is the one dependency it
    // can supply to the activity.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void injectLoginActivity(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    /**
     * Checks the module before the app component and throws IllegalStateException naming the first
     * unset type. The setters already reject null, so these checks only catch a setter that was
     * never called.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }
}
