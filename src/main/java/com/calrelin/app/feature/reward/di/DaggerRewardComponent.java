/*
 * Implements RewardComponent by wiring all providers once, at construction, from the RewardModule
 * and CalreLinAppComponent given to Builder. DoubleCheck wraps each module binding, so each object
 * is made on first request and then reused for the life of this component. The service and profile
 * providers forward to the app component. Injection hands the fragment to a members injector built
 * from the adapter and presenter providers.
 */
package com.calrelin.app.feature.reward.di;

import android.content.Context;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.reward.RewardFragment;
import com.calrelin.app.feature.reward.RewardFragment_MembersInjector;
import com.calrelin.app.feature.reward.adapter.RewardAdapter;
import com.calrelin.app.feature.reward.mvp.RewardPresenter;
import com.calrelin.app.feature.reward.mvp.RewardRepository;
import com.calrelin.app.feature.reward.mvp.RewardView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRewardComponent implements RewardComponent {
  private Provider<Context> contextProvider;

  private Provider<RewardAdapter> rewardAdapterProvider;

  private Provider<RewardView> rewardViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<RewardRepository> rewardtRepositoryProvider;

  private Provider<RewardPresenter> rewardPresenterProvider;

  private MembersInjector<RewardFragment> rewardFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build after both inputs are checked.
   */
  private DaggerRewardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.contextProvider = DoubleCheck.provider(RewardModule_ContextFactory.create(builder.rewardModule));

    this.rewardAdapterProvider =
        DoubleCheck.provider(RewardModule_RewardAdapterFactory.create(builder.rewardModule, contextProvider));

    this.rewardViewProvider = DoubleCheck.provider(RewardModule_RewardViewFactory.create(builder.rewardModule));

    // Not memoized; rewardtRepositoryProvider is its only reader, and that provider builds its
    // repository just once.
    this.calreLinServiceProvider =
    		new CalreLinServiceProvider(builder.calreLinAppComponent);

    this.userProfileProvider = new UserProfileProvider(builder.calreLinAppComponent);

    this.rewardtRepositoryProvider = DoubleCheck.provider(RewardModule_RewardtRepositoryFactory.create(
				builder.rewardModule, calreLinServiceProvider, userProfileProvider));

    // Example: the first presenter request builds the view (the module's fragment) and the
    // repository (service and profile from the app component), then caches all three for later
    // requests.
    this.rewardPresenterProvider =
        DoubleCheck.provider(
            RewardModule_RewardPresenterFactory.create(
                builder.rewardModule, rewardViewProvider, rewardtRepositoryProvider));

    this.rewardFragmentMembersInjector =
        RewardFragment_MembersInjector.create(rewardAdapterProvider, rewardPresenterProvider);
  }

  @Override
  public void injectRewardFragment(RewardFragment rewardFragment) {
    rewardFragmentMembersInjector.injectMembers(rewardFragment);
  }

  /**
   * Both setters reject null immediately; build() throws IllegalStateException for the first unset
   * input, checking the module first.
   */
  public static final class Builder {
    private RewardModule rewardModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    public RewardComponent build() {
      if (rewardModule == null) {
        throw new IllegalStateException(RewardModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRewardComponent(this);
    }

    public Builder rewardModule(RewardModule rewardModule) {
      this.rewardModule = Preconditions.checkNotNull(rewardModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  /**
   * Turns the app component's service accessor into a Provider; a null result throws
   * NullPointerException.
   */
  private static class CalreLinServiceProvider implements Provider<CalreLinService> {
    private final CalreLinAppComponent calreLinAppComponent;

    CalreLinServiceProvider(CalreLinAppComponent calreLinAppComponent) {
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
   * Does the same for the app component's userProfile accessor.
   */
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
