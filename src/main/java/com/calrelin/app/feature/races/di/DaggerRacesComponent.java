/*
 * Wires a RacesFragment with two cached objects: a presenter and a RacesAdapter. The presenter
 * depends on the module's view and on a repository built from the app component's service, token
 * and user profile. The adapter depends on a Context that the module itself supplies. Callers set
 * a RacesModule and a CalreLinAppComponent on the Builder, build, then call injectRacesFragment.
 * initialize assigns each provider before any provider that takes it as an argument, ending with
 * the members injector that receives both presenter and adapter.
 */
package com.calrelin.app.feature.races.di;

import android.content.Context;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.RacesFragment;
import com.calrelin.app.feature.races.RacesFragment_MembersInjector;
import com.calrelin.app.feature.races.adapter.RacesAdapter;
import com.calrelin.app.feature.races.mvp.RacesPresenter;
import com.calrelin.app.feature.races.mvp.RacesRepository;
import com.calrelin.app.feature.races.mvp.RacesView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRacesComponent implements RacesComponent {
  private Provider<RacesView> racesViewProvider;

  /**
   * Calls the app component on every get with no caching, as do the token and profile providers
   * below.
   */
  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<RacesRepository> racesRepositoryProvider;

  private Provider<RacesPresenter> racesPresenterProvider;

  /**
   * Comes from the module rather than the app component and is cached once per component. The
   * adapter provider depends on it.
   */
  private Provider<Context> contextProvider;

  private Provider<RacesAdapter> racesAdapterProvider;

  private MembersInjector<RacesFragment> racesFragmentMembersInjector;

  /**
   * Private, so every instance goes through Builder.build and its null checks.
   */
  private DaggerRacesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.racesViewProvider =
        DoubleCheck.provider(RacesModule_RacesViewFactory.create(builder.racesModule));
    this.calreLinServiceProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(
            builder.calreLinAppComponent);
    this.tokenProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_token(
            builder.calreLinAppComponent);
    this.userProfileProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_userProfile(
            builder.calreLinAppComponent);
    // Follows the three app-level providers it receives. DoubleCheck keeps one repository for the
    // life of this component.
    this.racesRepositoryProvider =
        DoubleCheck.provider(
            RacesModule_RacesRepositoryFactory.create(
                builder.racesModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider));
    // Requires both the view and repository providers, so it is placed after them. It is cached,
    // so repeated injections share one presenter.
    this.racesPresenterProvider =
        DoubleCheck.provider(
            RacesModule_RacesPresenterFactory.create(
                builder.racesModule, racesViewProvider, racesRepositoryProvider));
    // Assigned before the adapter because the adapter's factory takes this provider as its
    // argument.
    this.contextProvider =
        DoubleCheck.provider(RacesModule_ContextFactory.create(builder.racesModule));
    // Cached like the presenter, so a fragment injected twice by the same component gets the same
    // adapter.
    this.racesAdapterProvider =
        DoubleCheck.provider(
            RacesModule_RacesAdapterFactory.create(builder.racesModule, contextProvider));
    // Receives the presenter provider first and the adapter provider second, matching the
    // injector's create signature.
    this.racesFragmentMembersInjector =
        RacesFragment_MembersInjector.create(racesPresenterProvider, racesAdapterProvider);
  }

  @Override
  public void injectRacesFragment(RacesFragment fragment) {
    // Fills the fragment's injected members from the two cached providers. Nothing else in this
    // component is exposed.
    racesFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RacesModule racesModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    public RacesComponent build() {
      // Fails with an IllegalStateException if racesModule was never called, before any provider
      // is built.
      if (racesModule == null) {
        throw new IllegalStateException(RacesModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRacesComponent(this);
    }

    public Builder racesModule(RacesModule racesModule) {
      // Null is rejected immediately with a NullPointerException rather than left for build to
      // find.
      this.racesModule = Preconditions.checkNotNull(racesModule);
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
      // A null service from the app component turns into a NullPointerException with this message
      // instead of reaching the repository.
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
