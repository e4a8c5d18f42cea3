/*
 * Implements ClaimedComponent by wiring all providers once, at construction, from the
 * ClaimedModule and CalreLinAppComponent given to Builder. Module bindings are wrapped in
 * DoubleCheck, so each object is made on first request and reused for the life of this component.
 * The service and profile providers forward to the app component instead. Injection hands the
 * fragment to a members injector built from the adapter and presenter providers.
 */
package com.calrelin.app.feature.reward.di;

import android.content.Context;

import com.calrelin.app.application.di.CalreLinAppComponent;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.reward.ClaimedFragment;
import com.calrelin.app.feature.reward.ClaimedFragment_MembersInjector;
import com.calrelin.app.feature.reward.adapter.ClaimedAdapter;
import com.calrelin.app.feature.reward.mvp.ClaimedPresenter;
import com.calrelin.app.feature.reward.mvp.ClaimedRepository;
import com.calrelin.app.feature.reward.mvp.ClaimedView;
import com.calrelin.app.network.CalreLinService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClaimedComponent implements ClaimedComponent {
  private Provider<Context> contextProvider;

  private Provider<ClaimedAdapter> claimAdapterProvider;

  private Provider<ClaimedView> claimedViewProvider;

  private Provider<CalreLinService> calreLinServiceProvider;

  private Provider<UserProfile> userProfileProvider;

  private Provider<ClaimedRepository> claimedRepositoryProvider;

  private Provider<ClaimedPresenter> claimedPresenterProvider;

  private MembersInjector<ClaimedFragment> claimedFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build after both inputs are checked.
   */
  private DaggerClaimedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.contextProvider = DoubleCheck.provider(ClaimedModule_ContextFactory.create(builder.claimedModule));

    this.claimAdapterProvider =
        DoubleCheck.provider(ClaimedModule_ClaimAdapterFactory.create(builder.claimedModule, contextProvider));

    this.claimedViewProvider = DoubleCheck.provider(ClaimedModule_ClaimedViewFactory.create(builder.claimedModule));

    // Not memoized, but only the repository factory reads it, and that factory runs once because
    // the repository provider is memoized.
    this.calreLinServiceProvider =
    		new CalreLinServiceProvider(builder.calreLinAppComponent);

    this.userProfileProvider = new UserProfileProvider(builder.calreLinAppComponent);

    this.claimedRepositoryProvider = DoubleCheck.provider(ClaimedModule_ClaimedRepositoryFactory.create(
				builder.claimedModule, calreLinServiceProvider, userProfileProvider));

    // Example: when the presenter is first requested, the view (the module's fragment) and the
    // repository (service and profile taken from the app component) are built. All three are
    // cached, and later requests return those same objects.
    this.claimedPresenterProvider =
        DoubleCheck.provider(
            ClaimedModule_ClaimedPresenterFactory.create(
                builder.claimedModule, claimedViewProvider, claimedRepositoryProvider));

    this.claimedFragmentMembersInjector =
        ClaimedFragment_MembersInjector.create(claimAdapterProvider, claimedPresenterProvider);
  }

  @Override
  public void injectClaimedFragment(ClaimedFragment claimedFragment) {
    claimedFragmentMembersInjector.injectMembers(claimedFragment);
  }

  /**
   * Both setters reject null at once. build() throws IllegalStateException naming the first input
   * still unset, checking the module first.
   */
  public static final class Builder {
    private ClaimedModule claimedModule;

    private CalreLinAppComponent calreLinAppComponent;

    private Builder() {}

    public ClaimedComponent build() {
      if (claimedModule == null) {
        throw new IllegalStateException(ClaimedModule.class.getCanonicalName() + " must be set");
      }
      if (calreLinAppComponent == null) {
        throw new IllegalStateException(
            CalreLinAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClaimedComponent(this);
    }

    public Builder claimedModule(ClaimedModule claimedModule) {
      this.claimedModule = Preconditions.checkNotNull(claimedModule);
      return this;
    }

    public Builder calreLinAppComponent(CalreLinAppComponent calreLinAppComponent) {
      this.calreLinAppComponent = Preconditions.checkNotNull(calreLinAppComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's service accessor to Provider, turning a null return into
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
   * Adapts the app component's userProfile accessor to Provider in the same way.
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
