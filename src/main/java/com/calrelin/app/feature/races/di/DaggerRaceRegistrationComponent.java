/*
 * Assembles what a RaceRegistrationActivity needs: a presenter built from the module's view and a
 * repository. The repository draws five values from CalreLinAppComponent: the service, token, user
 * profile, user address and province list. Use it in this order: builder, raceRegistrationModule,
 * calreLinAppComponent, build, then injectRaceRegistrationActivity. initialize creates the view
 * provider and the five pass-through app providers first, then the repository, then the presenter,
 * then the members injector, because each later step takes earlier providers as arguments. The
 * view, repository and presenter are cached for the life of one component, while app-level values
 * are requested from the app component again on every get.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.ProvinceList;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.RaceRegistrationActivity;
import com.calrelin.app.feature.races.RaceRegistrationActivity_MembersInjector;
import com.calrelin.app.feature.races.mvp.RaceRegistrationPresenter;
import com.calrelin.app.feature.races.mvp.RaceRegistrationRepository;
import com.calrelin.app.feature.races.mvp.RaceRegistrationView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRaceRegistrationComponent implements RaceRegistrationComponent {
  private Provider<RaceRegistrationView> raceRegistrationViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  /**
   * Unlike the race details graph, the registration repository also needs the user's address and
   * the province list, so this component keeps two extra pass-through providers.
   */
  private Provider<UserAddress> userAddressProvider;

  private Provider<ProvinceList> provinceListProvider;

  private Provider<RaceRegistrationRepository> raceRegistrationRepositoryProvider;

  private Provider<RaceRegistrationPresenter> raceRegistrationPresenterProvider;

  private MembersInjector<RaceRegistrationActivity> raceRegistrationActivityMembersInjector;

  /**
   * Reached only through Builder.build, after both the module and the app component have been
   * checked for null.
   */
  private DaggerRaceRegistrationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The first get asks the module's factory for the view, and later gets reuse that instance.
    this.raceRegistrationViewProvider =
        DoubleCheck.provider(
            RaceRegistrationModule_RaceRegistrationViewFactory.create(
                builder.raceRegistrationModule));
    this.calreLinServiceProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(
            builder.calreLinAppComponent);
    this.tokenProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_token(
            builder.calreLinAppComponent);
    this.userProfileProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_userProfile(
            builder.calreLinAppComponent);
    // No DoubleCheck on these two: each get calls the app component again, and any caching is up
    // to that component.
    this.userAddressProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_userAddress(
            builder.calreLinAppComponent);
    this.provinceListProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_provinceList(
            builder.calreLinAppComponent);
    // Must come after all five app-level providers, which it takes in this argument order. Wrapped
    // in DoubleCheck, it yields a single repository per component however many times the presenter
    // factory asks.
    this.raceRegistrationRepositoryProvider =
        DoubleCheck.provider(
            RaceRegistrationModule_RaceRegistrationRepositoryFactory.create(
                builder.raceRegistrationModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider,
                userAddressProvider,
                provinceListProvider));
    // Uses the view and repository providers assigned above. Because it is cached, every activity
    // injected through one component receives the same presenter.
    this.raceRegistrationPresenterProvider =
        DoubleCheck.provider(
            RaceRegistrationModule_RaceRegistrationPresenterFactory.create(
                builder.raceRegistrationModule,
                raceRegistrationViewProvider,
                raceRegistrationRepositoryProvider));
    // Built last because it captures the presenter provider. The presenter itself is only
    // requested when injectMembers runs.
    this.raceRegistrationActivityMembersInjector =
        RaceRegistrationActivity_MembersInjector.create(raceRegistrationPresenterProvider);
  }

  @Override
  public void injectRaceRegistrationActivity(RaceRegistrationActivity activity) {
    // Delegates entirely to the members injector. Calling this before build is impossible, since a
    // component exists only after build succeeds.
    raceRegistrationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RaceRegistrationModule raceRegistrationModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    public RaceRegistrationComponent build() {
      // A builder with either dependency unset fails here with an IllegalStateException naming the
      // missing class.
      if (raceRegistrationModule == null) {
        throw new IllegalStateException(
            RaceRegistrationModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRaceRegistrationComponent(this);
    }

    public Builder raceRegistrationModule(RaceRegistrationModule raceRegistrationModule) {
      // A null argument throws a NullPointerException immediately, so the field is either unset or
      // non-null.
      this.raceRegistrationModule = Preconditions.checkNotNull(raceRegistrationModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  private static class com_calrelin_app_application_di_CalreLinAppComponent_calreLinService
      implements Provider<CalreLinService> {
    private final CalreLinAppComponent calreLinAppComponent;

    com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(
        CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public CalreLinService get() {
      // Converts a null service from the app component into a NullPointerException carrying this
      // message at the moment of the request.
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
      return Preconditions.checkNotNull(
          calreLinAppComponent.userProfile(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_calrelin_app_application_di_CalreLinAppComponent_userAddress
      implements Provider<UserAddress> {
    private final CalreLinAppComponent calreLinAppComponent;

    com_calrelin_app_application_di_CalreLinAppComponent_userAddress(
        CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public UserAddress get() {
      // A null address from the app component fails here with the same message, before the
      // repository factory can receive it.
      return Preconditions.checkNotNull(
          calreLinAppComponent.userAddress(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_calrelin_app_application_di_CalreLinAppComponent_provinceList
      implements Provider<ProvinceList> {
    private final CalreLinAppComponent calreLinAppComponent;

    com_calrelin_app_application_di_CalreLinAppComponent_provinceList(
        CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public ProvinceList get() {
      // Same null guard for the province list, the last of the five values the repository factory
      // takes.
      return Preconditions.checkNotNull(
          calreLinAppComponent.provinceList(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
