/*
 * Builds and wires the dependency graph for a follow fragment. A Builder takes a
 * FollowFragmentModule and the app-wide component, both required. initialize creates providers in
 * dependency order: service, token and profile come from the app component, and the view,
 * repository, presenter, context and list adapter come from the module. injectFollowFragment fills
 * the fragment's presenter and adapter fields from these providers.
 */
package com.calrelin.app.feature.follow.di;

import android.content.Context;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.follow.FollowFragment;
import com.calrelin.app.feature.follow.FollowFragment_MembersInjector;
import com.calrelin.app.feature.follow.adapter.FollowAdapter;
import com.calrelin.app.feature.follow.mvp.FollowFragmentPresenter;
import com.calrelin.app.feature.follow.mvp.FollowFragmentRepository;
import com.calrelin.app.feature.follow.mvp.FollowFragmentView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFollowFragmentComponent implements FollowFragmentComponent {
  private Provider<FollowFragmentView> followFragmentViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<Token> tokenProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<FollowFragmentRepository> followFragmentRepositoryProvider;

  private Provider<FollowFragmentPresenter> followPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<FollowAdapter> followAdapterProvider;

  private MembersInjector<FollowFragment> followFragmentMembersInjector;

  private DaggerFollowFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first value, so the module's objects are each created once per
    // component instance.
    this.followFragmentViewProvider =
        DoubleCheck.provider(
            FollowFragmentModule_FollowFragmentViewFactory.create(builder.followFragmentModule));
    // These three are not cached here; each get asks the app component again.
    this.calreLinServiceProvider =
        new CalreLinServiceProvider(builder.calreLinAppComponent);
    this.tokenProvider = new TokenProvider(builder.calreLinAppComponent);
    this.userProfileProvider = new UserProfileProvider(builder.calreLinAppComponent);
    // Needs the service, token and profile providers above, so it must be assigned after them.
    this.followFragmentRepositoryProvider =
        DoubleCheck.provider(
            FollowFragmentModule_FollowFragmentRepositoryFactory.create(
                builder.followFragmentModule,
                calreLinServiceProvider,
                tokenProvider,
                userProfileProvider));
    // Combines the cached view and repository, so both are the same instances the presenter sees
    // on every get.
    this.followPresenterProvider =
        DoubleCheck.provider(
            FollowFragmentModule_FollowPresenterFactory.create(
                builder.followFragmentModule,
                followFragmentViewProvider,
                followFragmentRepositoryProvider));
    // The context is cached, so the adapter and any other consumer share the activity the module
    // captured.
    this.contextProvider =
        DoubleCheck.provider(FollowFragmentModule_ContextFactory.create(builder.followFragmentModule));
    // The adapter is cached too, so every injection through this component gets one adapter bound
    // to that context.
    this.followAdapterProvider =
        DoubleCheck.provider(
            FollowFragmentModule_FollowAdapterFactory.create(
                builder.followFragmentModule, contextProvider));
    // The fragment receives the cached presenter and adapter.
    this.followFragmentMembersInjector =
        FollowFragment_MembersInjector.create(followPresenterProvider, followAdapterProvider);
  }

  @Override
  public void injectFollowFragment(FollowFragment fragment) {
    followFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FollowFragmentModule followFragmentModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    /**
     * Fails fast, naming the missing type, if either dependency was not supplied.
     */
    public FollowFragmentComponent build() {
      if (followFragmentModule == null) {
        throw new IllegalStateException(
            FollowFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowFragmentComponent(this);
    }

    public Builder followFragmentModule(FollowFragmentModule followFragmentModule) {
      // A null module is rejected when it is set rather than at build.
      this.followFragmentModule = Preconditions.checkNotNull(followFragmentModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's service accessor to a Provider for the repository factory.
   */
  private static class CalreLinServiceProvider
      implements Provider<CalreLinService> {
    private final CalreLinAppComponent calreLinAppComponent;

    CalreLinServiceProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public CalreLinService get() {
      // The app component's method is not marked nullable, so a null from it throws here with this
      // message.
      return Preconditions.checkNotNull(
          calreLinAppComponent.calreLinService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TokenProvider implements Provider<Token> {
    private final CalreLinAppComponent calreLinAppComponent;

    TokenProvider(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = calreLinAppComponent;
    }

    @Override
    public Token get() {
      return Preconditions.checkNotNull(
          calreLinAppComponent.token(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserProfileProvider implements Provider<UserProfile> {
    private final CalreLinAppComponent calreLinAppComponent;

    UserProfileProvider(CalreLinAppComponent calreLinAppComponent) {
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
