/*
 * Builds the object graph that gives a RaceDetailsActivity its presenter. It combines a
 * RaceDetailsModule, which supplies the screen-level pieces, with a CalreLinAppComponent, which
 * supplies the service, token and user profile. Callers get a Builder, set both dependencies, call
 * build, then pass the activity to injectRaceDetailsActivity. initialize wires providers in
 * dependency order: first the view and the app-level values, then the repository that takes them,
 * then the presenter that takes the view and repository, and last the members injector. The view,
 * repository and presenter are cached per component instance, while app-level values are fetched
 * afresh on each request.
 */
package com.calrelin.app.feature.races.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.RaceDetailsActivity;
import com.calrelin.app.feature.races.RaceDetailsActivity_MembersInjector;
import com.calrelin.app.feature.races.mvp.RaceDetailsPresenter;
import com.calrelin.app.feature.races.mvp.RaceDetailsRepository;
import com.calrelin.app.feature.races.mvp.RaceDetailsView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRaceDetailsComponent implements RaceDetailsComponent {
  private Provider<RaceDetailsView> raceDetailsViewProvider;

  /**
   * Not cached here: each get calls back into the app component, so any reuse of the service
   * depends on that component.
   */
  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<RaceDetailsRepository> raceDetailsRepositoryProvider;

  private Provider<RaceDetailsPresenter> raceDetailsPresenterProvider;

  private MembersInjector<RaceDetailsActivity> raceDetailsActivityMembersInjector;

  /**
   * Private so instances come only from Builder.build, which has already checked that both
   * dependencies are set before initialize reads them.
   */
  private DaggerRaceDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck wraps the factory so that the first get runs it and every later get returns that
    // same view.
    this.raceDetailsViewProvider =
        DoubleCheck.provider(
            RaceDetailsModule_RaceDetailsViewFactory.create(builder.raceDetailsModule));
    this.calreLinServiceProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(
            builder.calreLinAppComponent);
    this.tokenProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_token(
            builder.calreLinAppComponent);
    this.userProfileProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_userProfile(
            builder.calreLinAppComponent);
    // Assigned after the three app-level providers because the factory receives them as arguments,
    // and reordering would pass null fields. The DoubleCheck wrapper means the repository is made
    // at most once per component.
    this.raceDetailsRepositoryProvider =
        DoubleCheck.provider(
            RaceDetailsModule_RaceDetailsRepositoryFactory.create(
                builder.raceDetailsModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider));
    // Needs both the view and repository providers, so it must follow them. Because it is cached,
    // every activity injected through one component shares a single presenter.
    this.raceDetailsPresenterProvider =
        DoubleCheck.provider(
            RaceDetailsModule_RaceDetailsPresenterFactory.create(
                builder.raceDetailsModule, raceDetailsViewProvider, raceDetailsRepositoryProvider));
    // Last step: when injectMembers runs, the injector pulls the presenter from the cached
    // provider above.
    this.raceDetailsActivityMembersInjector =
        RaceDetailsActivity_MembersInjector.create(raceDetailsPresenterProvider);
  }

  @Override
  public void injectRaceDetailsActivity(RaceDetailsActivity activity) {
    // Sets the activity's injected members from the providers. Injecting twice with the same
    // component hands over the same presenter both times.
    raceDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RaceDetailsModule raceDetailsModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    public RaceDetailsComponent build() {
      // Both dependencies are required. A missing one fails here with an IllegalStateException
      // naming the class, instead of failing later inside a provider.
      if (raceDetailsModule == null) {
        throw new IllegalStateException(RaceDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRaceDetailsComponent(this);
    }

    public Builder raceDetailsModule(RaceDetailsModule raceDetailsModule) {
      // Rejects null when it is set, with a NullPointerException, so build's null check catches
      // only a setter that was never called.
      this.raceDetailsModule = Preconditions.checkNotNull(raceDetailsModule);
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
      // Passes the app component's value through unchanged. A null return becomes a
      // NullPointerException with this message, so a null never reaches the repository factory.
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
}
