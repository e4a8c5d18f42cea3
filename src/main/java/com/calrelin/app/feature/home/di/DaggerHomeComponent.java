/*
 * Builds the object graph that gives HomeActivity its HomePresenter. The Builder demands a
 * HomeModule and a CalreLinAppComponent, and initialize chains providers from them.
 * injectHomeActivity hands the activity to the members injector, which asks the presenter provider
 * for an instance. Nothing is constructed until that first request. From then on the view, the
 * repository (made from the app component's service, token and profile) and the presenter are each
 * made once and reused for the life of this component.
 */
package com.calrelin.app.feature.home.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.home.HomeActivity;
import com.calrelin.app.feature.home.HomeActivity_MembersInjector;
import com.calrelin.app.feature.home.mvp.HomePresenter;
import com.calrelin.app.feature.home.mvp.HomeRepository;
import com.calrelin.app.feature.home.mvp.HomeView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeView> homeViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Holds the presenter provider and writes its value into the activity's injected fields.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created after the providers it is given, so the repository
   * line must follow the three app-component bridges, and the presenter line must follow the view
   * and repository.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck memoises the factory, matching @HomeScope: the first get creates the value and
    // later gets return that same object.
    this.homeViewProvider = DoubleCheck.provider(HomeModule_HomeViewFactory.create(builder.homeModule));
    // These three bridges are not cached, so each get asks the app component again. Because the
    // repository is cached, they are read only once, when the repository is first built.
    this.calreLinServiceProvider = new com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(builder.calreLinAppComponent);
    this.tokenProvider = new com_calrelin_app_application_di_CalreLinAppComponent_token(builder.calreLinAppComponent);
    this.userProfileProvider = new com_calrelin_app_application_di_CalreLinAppComponent_userProfile(builder.calreLinAppComponent);
    this.homeRepositoryProvider = DoubleCheck.provider(HomeModule_HomeRepositoryFactory.create(builder.homeModule, calreLinServiceProvider, tokenProvider, userProfileProvider));
    this.homePresenterProvider = DoubleCheck.provider(HomeModule_HomePresenterFactory.create(builder.homeModule, homeViewProvider, homeRepositoryProvider));
    // Built last because it needs the final presenter provider.
    this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(homePresenterProvider);
  }

  @Override
  public void injectHomeActivity(HomeActivity homeActivity) {
    // Injecting two activities through the same component gives both the same cached presenter.
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {
    }

    /**
     * Both inputs are required; a missing one fails here with its class name rather than later
     * inside a provider.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      // A null argument throws immediately, so build's null checks only catch setters that were
      // never called.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  private static class com_calrelin_app_application_di_CalreLinAppComponent_calreLinService implements Provider<CalreLinService> {
    private final CalreLinAppComponent calreLinAppComponent;

    com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public CalreLinService get() {
      // Rejects a null from the app component, since this dependency is declared non-nullable; the
      // token and profile bridges below apply the same rule.
      return Preconditions.checkNotNull(calreLinAppComponent.calreLinService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_calrelin_app_application_di_CalreLinAppComponent_token implements Provider<Token> {
    private final CalreLinAppComponent calreLinAppComponent;

    com_calrelin_app_application_di_CalreLinAppComponent_token(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public Token get() {
      return Preconditions.checkNotNull(calreLinAppComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_calrelin_app_application_di_CalreLinAppComponent_userProfile implements Provider<UserProfile> {
    private final CalreLinAppComponent calreLinAppComponent;

    com_calrelin_app_application_di_CalreLinAppComponent_userProfile(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public UserProfile get() {
      return Preconditions.checkNotNull(calreLinAppComponent.userProfile(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
