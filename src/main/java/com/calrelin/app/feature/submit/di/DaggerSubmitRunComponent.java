/*
 * Builds the objects for the run-submission screen and injects them into a SubmitRunActivity. The
 * Builder needs a SubmitRunModule and a CalreLinAppComponent and throws on build if either is
 * unset. In initialize, the module's Context and the app-level service and token feed the
 * repository. The view and repository feed the presenter, and the Context alone feeds the adapter.
 * Every provider except the service and token is wrapped in DoubleCheck, so one component holds a
 * single view, Context, repository, presenter and adapter. Injection hands the presenter and
 * adapter providers to the activity's members injector.
 */
package com.calrelin.app.feature.submit.di;

import android.content.Context;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.feature.submit.SubmitRunActivity;
import com.calrelin.app.feature.submit.SubmitRunActivity_MembersInjector;
import com.calrelin.app.feature.submit.adapter.SubmitRunAdapter;
import com.calrelin.app.feature.submit.mvp.SubmitRunPresenter;
import com.calrelin.app.feature.submit.mvp.SubmitRunRepository;
import com.calrelin.app.feature.submit.mvp.SubmitRunView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubmitRunComponent implements SubmitRunComponent {
  private Provider<SubmitRunView> submitRunViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<Context> contextProvider;

  private Provider<SubmitRunRepository> submitRunRepositoryProvider;

  private Provider<SubmitRunPresenter> submitRunPresenterProvider;

  private Provider<SubmitRunAdapter> submitRunAdapterProvider;

  private MembersInjector<SubmitRunActivity> submitRunActivityMembersInjector;

  private DaggerSubmitRunComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * contextProvider must be assigned before the repository and adapter providers, because both of
   * their factories keep a reference to it. The repository and the adapter therefore receive the
   * same memoized Context.
   */
  private void initialize(final Builder builder) {

    this.submitRunViewProvider =
        DoubleCheck.provider(SubmitRunModule_SubmitRunViewFactory.create(builder.submitRunModule));

    this.calreLinServiceProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(
            builder.calreLinAppComponent);

    this.tokenProvider =
        new com_calrelin_app_application_di_CalreLinAppComponent_token(
            builder.calreLinAppComponent);

    // DoubleCheck makes module.context() run at most once per component, even though the
    // repository and the adapter both ask for it.
    this.contextProvider =
        DoubleCheck.provider(SubmitRunModule_ContextFactory.create(builder.submitRunModule));

    // The repository is built lazily, on its first get. That get also triggers the first get on
    // the service, token and context providers.
    this.submitRunRepositoryProvider =
        DoubleCheck.provider(
            SubmitRunModule_SubmitRunRepositoryFactory.create(
                builder.submitRunModule,
                calreLinServiceProvider,
                tokenProvider,
                contextProvider));

    this.submitRunPresenterProvider =
        DoubleCheck.provider(
            SubmitRunModule_SubmitRunPresenterFactory.create(
                builder.submitRunModule, submitRunViewProvider, submitRunRepositoryProvider));

    // The adapter depends only on the Context, not on the presenter, so it can be created before
    // or without the presenter.
    this.submitRunAdapterProvider =
        DoubleCheck.provider(
            SubmitRunModule_SubmitRunAdapterFactory.create(
                builder.submitRunModule, contextProvider));

    // Both providers are memoized, so every activity injected by this component shares one
    // presenter and one adapter.
    this.submitRunActivityMembersInjector =
        SubmitRunActivity_MembersInjector.create(
            submitRunPresenterProvider, submitRunAdapterProvider);
  }

  @Override
  public void injectSubmitRunActivity(SubmitRunActivity submitRunActivity) {
    submitRunActivityMembersInjector.injectMembers(submitRunActivity);
  }

  /**
   * The setters reject null immediately. build checks the module first and then the app component,
   * throwing IllegalStateException with the missing class's name.
   */
  public static final class Builder {
    private SubmitRunModule submitRunModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    /**
     * Every call returns a fresh component whose DoubleCheck caches start empty.
     */
    public SubmitRunComponent build() {
      if (submitRunModule == null) {
        throw new IllegalStateException(SubmitRunModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubmitRunComponent(this);
    }

    public Builder submitRunModule(SubmitRunModule submitRunModule) {
      this.submitRunModule = Preconditions.checkNotNull(submitRunModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  /**
   * Wraps calreLinService() as a Provider. The null check is repeated on each get, since nothing
   * is cached here.
   */
  private static class com_calrelin_app_application_di_CalreLinAppComponent_calreLinService
      implements Provider<CalreLinService> {
    private final CalreLinAppComponent calreLinAppComponent;

    com_calrelin_app_application_di_CalreLinAppComponent_calreLinService(
        CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public CalreLinService get() {
      return Preconditions.checkNotNull(
          calreLinAppComponent.calreLinService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps token() as a Provider. A null token throws NullPointerException when the repository is
   * first built.
   */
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
          calreLinAppComponent.token(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
