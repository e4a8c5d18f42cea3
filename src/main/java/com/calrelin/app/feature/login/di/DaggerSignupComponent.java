/*
 * Builds the graph that injects a SignupActivity. The builder takes a SignupModule and the
 * app-wide CalreLinAppComponent, and initialize chains providers from the view and the network
 * service through the repository to the SignupPresenter. View, repository and presenter are
 * wrapped in DoubleCheck, so each is created at most once per component and then reused. The
 * service itself is requested from the app component on every get.
 */
package com.calrelin.app.feature.login.di;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.feature.login.SignupActivity;
import com.calrelin.app.feature.login.SignupActivity_MembersInjector;
import com.calrelin.app.feature.login.mvp.SignupPresenter;
import com.calrelin.app.feature.login.mvp.SignupRepository;
import com.calrelin.app.feature.login.mvp.SignupView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignupComponent implements SignupComponent {
  private Provider<SignupView> signupViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<SignupRepository> signupRepositoruProvider;

  private Provider<SignupPresenter> signupPresenterProvider;

  private MembersInjector<SignupActivity> signupActivityMembersInjector;

  private DaggerSignupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each factory stores the providers passed to it, so the presenter factory must
    // be created after the view and repository providers are assigned.
    this.signupViewProvider = DoubleCheck.provider(SignupModule_SignupViewFactory.create(builder.signupModule));

    // Forwards to the app component on every get and throws NullPointerException with this message
    // if the app component yields null.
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

    this.signupRepositoruProvider = DoubleCheck.provider(SignupModule_SignupRepositoruFactory.create(builder.signupModule, calreLinServiceProvider));

    this.signupPresenterProvider = DoubleCheck.provider(SignupModule_SignupPresenterFactory.create(builder.signupModule, signupViewProvider, signupRepositoruProvider));

    this.signupActivityMembersInjector = SignupActivity_MembersInjector.create(signupPresenterProvider);
  }

  @Override
  public void injectSignupActivity(SignupActivity activity) {
    signupActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignupModule signupModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    /**
     * Checks the module before the app component and throws IllegalStateException for whichever is
     * unset first. Null arguments never reach this point because the setters reject them.
     */
    public SignupComponent build() {
      if (signupModule == null) {
        throw new IllegalStateException(SignupModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignupComponent(this);
    }

    public Builder signupModule(SignupModule signupModule) {
      this.signupModule = Preconditions.checkNotNull(signupModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }
}
