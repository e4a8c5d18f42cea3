/*
 * Builds the object graph for the profile update activity from a ProfileUpdateModule and the
 * CalreLinAppComponent, then injects the activity through injectProfileUpdateActivity. Four
 * app-level values are pulled from the app component on every request: service, token, profile and
 * address. The view, repository and presenter are DoubleCheck-wrapped and made once per component
 * instance. The repository needs all four app-level values, the presenter needs the view and the
 * repository, and the activity receives only the presenter.
 */
package com.calrelin.app.feature.profile.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.ProfileUpdateActivity;
import com.calrelin.app.feature.profile.ProfileUpdateActivity_MembersInjector;
import com.calrelin.app.feature.profile.mvp.ProfileUpdatePresenter;
import com.calrelin.app.feature.profile.mvp.ProfileUpdateRepository;
import com.calrelin.app.feature.profile.mvp.ProfileUpdateView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfileUpdateComponent implements ProfileUpdateComponent {
  private Provider<ProfileUpdateView> profileUpdateViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<UserAddress> userAddressProvider;

  private Provider<ProfileUpdateRepository> profileUpdateRepositoryProvider;

  private Provider<ProfileUpdatePresenter> profilePresenterProvider;

  private MembersInjector<ProfileUpdateActivity> profileUpdateActivityMembersInjector;

  private DaggerProfileUpdateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The assignment order is required: each factory's create stores the provider fields as they
    // are now, so a provider placed later than its user would be passed in as null.
    this.profileUpdateViewProvider = DoubleCheck.provider(ProfileUpdateModule_ProfileUpdateViewFactory.create(builder.profileUpdateModule));
    // Not wrapped in DoubleCheck, so every get() calls the app component again.
    this.calreLinServiceProvider = new CalreLinServiceProvider(builder.calreLinAppComponent);
    this.tokenProvider = new TokenProvider(builder.calreLinAppComponent);
    this.userProfileProvider = new UserProfileProvider(builder.calreLinAppComponent);
    // The address is a fourth app-level value, needed here but absent from the other profile
    // components shown.
    this.userAddressProvider = new UserAddressProvider(builder.calreLinAppComponent);
    // The repository is cached per component, so it keeps the service, token, profile and address
    // it received on its first creation.
    this.profileUpdateRepositoryProvider = DoubleCheck.provider(ProfileUpdateModule_ProfileUpdateRepositoryFactory.create(builder.profileUpdateModule, calreLinServiceProvider, tokenProvider, userProfileProvider, userAddressProvider));
    // The presenter is held in a field named profilePresenterProvider but produces a
    // ProfileUpdatePresenter. It must follow the view and repository providers it depends on.
    this.profilePresenterProvider = DoubleCheck.provider(ProfileUpdateModule_ProfilePresenterFactory.create(builder.profileUpdateModule, profileUpdateViewProvider, profileUpdateRepositoryProvider));
    // The injector receives only the presenter provider, since this component offers no context or
    // adapter.
    this.profileUpdateActivityMembersInjector = ProfileUpdateActivity_MembersInjector.create(profilePresenterProvider);
  }

  @Override
  public void injectProfileUpdateActivity(ProfileUpdateActivity activity) {
    // Because the presenter provider is DoubleCheck-wrapped, every activity injected through one
    // component receives the same presenter instance.
    profileUpdateActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ProfileUpdateModule profileUpdateModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {
    }

    /**
     * Throws an IllegalStateException naming the missing module or app component. The setters
     * reject null, so only a setter that was never called reaches these checks.
     */
    public ProfileUpdateComponent build() {
      if (profileUpdateModule == null) {
        throw new IllegalStateException(ProfileUpdateModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileUpdateComponent(this);
    }

    public Builder profileUpdateModule(ProfileUpdateModule profileUpdateModule) {
      // A null argument throws a NullPointerException immediately.
      this.profileUpdateModule = Preconditions.checkNotNull(profileUpdateModule);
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

  private static class UserAddressProvider implements Provider<UserAddress> {
    private final CalreLinAppComponent calreLinAppComponent;

    UserAddressProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public UserAddress get() {
      // Throws a NullPointerException with this message if the app component returns null for the
      // address.
      return Preconditions.checkNotNull(calreLinAppComponent.userAddress(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
