/*
 * Builds the object graph for the race screen: a Builder collects a MyRaceModule and the
 * CalreLinAppComponent, the constructor wires the providers in initialize, and
 * injectMyRaceActivity fills an activity from them. The service, token and profile come from the
 * app component and are fetched from it on every request. The view, repository, presenter, context
 * and adapter are wrapped in DoubleCheck, so each is made once per component instance. The
 * repository depends on the three app-level values, the presenter on the view and repository, and
 * the adapter on the context; building a new component yields fresh instances.
 */
package com.calrelin.app.feature.profile.di;

import android.content.Context;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.profile.MyRaceActivity;
import com.calrelin.app.feature.profile.MyRaceActivity_MembersInjector;
import com.calrelin.app.feature.profile.adapter.MyRaceAdapter;
import com.calrelin.app.feature.profile.mvp.MyRacePresenter;
import com.calrelin.app.feature.profile.mvp.MyRaceRepository;
import com.calrelin.app.feature.profile.mvp.MyRaceView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyRaceComponent implements MyRaceComponent {
  private Provider<MyRaceView> myRaceViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<MyRaceRepository> myRaceRepositoryProvider;

  private Provider<MyRacePresenter> myRacePresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<MyRaceAdapter> myRaceAdapterProvider;

  private MembersInjector<MyRaceActivity> myRaceActivityMembersInjector;

  private DaggerMyRaceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each create call receives the provider fields as they stand at that moment, so a provider
    // must be assigned before any line that passes it on. Moving the repository line above the
    // token line, for example, would hand the factory a null provider.
    this.myRaceViewProvider = DoubleCheck.provider(MyRaceModule_MyRaceViewFactory.create(builder.myRaceModule));
    // These app-level providers are not wrapped in DoubleCheck, so each get() asks the app
    // component again rather than keeping the first result.
    this.calreLinServiceProvider = new CalreLinServiceProvider(builder.calreLinAppComponent);
    this.tokenProvider = new TokenProvider(builder.calreLinAppComponent);
    this.userProfileProvider = new UserProfileProvider(builder.calreLinAppComponent);
    // The repository is cached for this component even though its three inputs are not, so it
    // keeps whatever service, token and profile it was first built with.
    this.myRaceRepositoryProvider = DoubleCheck.provider(MyRaceModule_MyRaceRepositoryFactory.create(builder.myRaceModule, calreLinServiceProvider, tokenProvider, userProfileProvider));
    this.myRacePresenterProvider = DoubleCheck.provider(MyRaceModule_MyRacePresenterFactory.create(builder.myRaceModule, myRaceViewProvider, myRaceRepositoryProvider));
    this.contextProvider = DoubleCheck.provider(MyRaceModule_ContextFactory.create(builder.myRaceModule));
    this.myRaceAdapterProvider = DoubleCheck.provider(MyRaceModule_MyRaceAdapterFactory.create(builder.myRaceModule, contextProvider));
    // Assigned last because it needs the finished presenter and adapter providers.
    this.myRaceActivityMembersInjector = MyRaceActivity_MembersInjector.create(myRacePresenterProvider, myRaceAdapterProvider);
  }

  @Override
  public void injectMyRaceActivity(MyRaceActivity activity) {
    // Uses the injector built in initialize. Because the presenter and adapter providers are
    // DoubleCheck-wrapped, every value drawn from them through one component is the same instance,
    // even across several activities.
    myRaceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyRaceModule myRaceModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {
    }

    /**
     * Fails fast with an IllegalStateException naming the missing piece when a setter was never
     * called. Null cannot reach here through the setters, since they reject it.
     */
    public MyRaceComponent build() {
      if (myRaceModule == null) {
        throw new IllegalStateException(MyRaceModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyRaceComponent(this);
    }

    public Builder myRaceModule(MyRaceModule myRaceModule) {
      // checkNotNull throws a NullPointerException on null, so a bad argument fails at the call
      // site rather than in build.
      this.myRaceModule = Preconditions.checkNotNull(myRaceModule);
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
      // If the app component yields null, this throws a NullPointerException with this message, so
      // the failure surfaces when the value is requested.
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
}
