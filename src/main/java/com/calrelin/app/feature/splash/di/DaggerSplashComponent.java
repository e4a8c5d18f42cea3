/*
 * Implements SplashComponent by wiring module factories into providers once, at construction, and
 * then injecting the activity through a members injector. Builder.build requires both the
 * SplashModule and the app component. initialize then chains the providers so that the view and
 * the repository feed the presenter, while the province list comes from the app component.
 * DoubleCheck wrapping makes the view, repository and presenter single instances for each
 * component, matching SplashScope.
 */
package com.calrelin.app.feature.splash.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.profile.ProvinceList;
import com.calrelin.app.feature.splash.SplashScreenActivity;
import com.calrelin.app.feature.splash.SplashScreenActivity_MembersInjector;
import com.calrelin.app.feature.splash.mvp.SplashPresenter;
import com.calrelin.app.feature.splash.mvp.SplashRepository;
import com.calrelin.app.feature.splash.mvp.SplashView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<SplashView> splashViewProvider;

  private Provider<ProvinceList> provinceListProvider;

  private Provider<SplashRepository> splashRepositoryProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created before any provider that takes it as an argument, so
   * the presenter factory is wired last among the factories.
   */
  private void initialize(final Builder builder) {

    this.splashViewProvider =
        DoubleCheck.provider(SplashModule_SplashViewFactory.create(builder.splashModule));

    // This provider is not wrapped in DoubleCheck, so each get asks the app component again; the
    // repository provider wraps it and so asks only once.
    this.provinceListProvider =
            new ProvinceListProvider(builder.calreLinAppComponent);

    this.splashRepositoryProvider =
        DoubleCheck.provider(
                SplashModule_SplashRepositoryFactory
                        .create(builder.splashModule, provinceListProvider));

    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashModule_SplashPresenterFactory.create(
                builder.splashModule, splashViewProvider, splashRepositoryProvider));

    this.splashScreenActivityMembersInjector =
            SplashScreenActivity_MembersInjector.create(splashPresenterProvider);
  }

  @Override
  public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
    splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
  }

  public static final class Builder {
    private SplashModule splashModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    /**
     * Both parts are required; a missing one fails here with IllegalStateException rather than
     * later inside initialize.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
                CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * A null module is rejected at once by checkNotNull, before build is reached.
     */
    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  private static class ProvinceListProvider implements Provider<ProvinceList> {
    private final CalreLinAppComponent calreLinAppComponent;

    ProvinceListProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public ProvinceList get() {
      // Turns a null from the app component into a NullPointerException carrying this message.
      return Preconditions
              .checkNotNull(
                      calreLinAppComponent.provinceList(),
                      "Cannot return null from a non-@Nullable component method");
    }
  }

}
