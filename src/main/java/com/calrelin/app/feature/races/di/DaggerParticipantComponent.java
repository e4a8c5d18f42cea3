/*
 * Builds the injection graph for a ParticipantFragment from a ParticipantModule and a
 * CalreLinAppComponent, supplying the fragment with both a presenter and an adapter. There are two
 * independent chains: the view and repository feed the presenter, and a Context taken from the
 * module feeds the adapter. The service, token and profile are fetched from the app component on
 * each get(). The view, repository, presenter, context and adapter are each cached by DoubleCheck
 * for the life of one component instance.
 */
package com.calrelin.app.feature.races.di;

import android.content.Context;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.races.ParticipantFragment;
import com.calrelin.app.feature.races.ParticipantFragment_MembersInjector;
import com.calrelin.app.feature.races.adapter.ParticipantAdapter;
import com.calrelin.app.feature.races.mvp.ParticipantPresenter;
import com.calrelin.app.feature.races.mvp.ParticipantRepository;
import com.calrelin.app.feature.races.mvp.ParticipantView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerParticipantComponent implements ParticipantComponent {
  private Provider<ParticipantView> participantViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<ParticipantRepository> participantRepositoryProvider;

  private Provider<ParticipantPresenter> participantPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<ParticipantAdapter> participantAdapterProvider;

  private MembersInjector<ParticipantFragment> participantFragmentMembersInjector;

  private DaggerParticipantComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached, so the presenter and any other consumer within this component see one view.
    this.participantViewProvider =
        DoubleCheck.provider(
            ParticipantModule_ParticipantViewFactory.create(builder.participantModule));

    this.calreLinServiceProvider =
        new AppCalreLinServiceProvider(builder.calreLinAppComponent);

    this.tokenProvider = new AppTokenProvider(builder.calreLinAppComponent);

    this.userProfileProvider = new AppUserProfileProvider(builder.calreLinAppComponent);

    // The factory receives the three app-backed providers, which must already be assigned above;
    // swapping the order would pass null references into it.
    this.participantRepositoryProvider =
        DoubleCheck.provider(
            ParticipantModule_ParticipantRepositoryFactory.create(
                builder.participantModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider));

    // The presenter is given only the view and repository providers, so it reaches the service,
    // token and profile only through the repository.
    this.participantPresenterProvider =
        DoubleCheck.provider(
            ParticipantModule_ParticipantPresenterFactory.create(
                builder.participantModule,
                participantViewProvider,
                participantRepositoryProvider));

    // The Context comes from the module, not the app component, and is kept after the first call;
    // the adapter below is its only consumer here.
    this.contextProvider = DoubleCheck.provider(ParticipantModule_ContextFactory.create(builder.participantModule));

    // The adapter chain does not touch the presenter chain, so neither needs the other to be built
    // first.
    this.participantAdapterProvider =
        DoubleCheck.provider(
            ParticipantModule_ParticipantAdapterFactory.create(
                builder.participantModule, contextProvider));

    // The injector takes the presenter provider first and the adapter provider second; both are
    // resolved when injectParticipantFragment runs.
    this.participantFragmentMembersInjector =
        ParticipantFragment_MembersInjector.create(
            participantPresenterProvider, participantAdapterProvider);
  }

  @Override
  public void injectParticipantFragment(ParticipantFragment fragment) {
    participantFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ParticipantModule participantModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the first missing input, checking the module
     * before the app component.
     */
    public ParticipantComponent build() {
      if (participantModule == null) {
        throw new IllegalStateException(
            ParticipantModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerParticipantComponent(this);
    }

    /**
     * Null is rejected immediately, so the error surfaces at this call rather than at build().
     */
    public Builder participantModule(ParticipantModule participantModule) {
      this.participantModule = Preconditions.checkNotNull(participantModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  /**
   * Only service, token and profile adapters exist here, since no address provider is declared for
   * this graph.
   */
  private static class AppCalreLinServiceProvider implements Provider<CalreLinService> {
    private final CalreLinAppComponent calreLinAppComponent;

    AppCalreLinServiceProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public CalreLinService get() {
      return Preconditions.checkNotNull(
          calreLinAppComponent.calreLinService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppTokenProvider implements Provider<Token> {
    private final CalreLinAppComponent calreLinAppComponent;

    AppTokenProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public Token get() {
      return Preconditions.checkNotNull(
          calreLinAppComponent.token(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * get() rejects a null profile from the app component with NullPointerException carrying the
   * fixed message.
   */
  private static class AppUserProfileProvider implements Provider<UserProfile> {
    private final CalreLinAppComponent calreLinAppComponent;

    AppUserProfileProvider(CalreLinAppComponent calreLinAppComponent) {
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
