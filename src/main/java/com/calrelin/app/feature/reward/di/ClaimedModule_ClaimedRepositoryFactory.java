/*
 * Adapts ClaimedModule.claimedRepository to Dagger's Factory interface. On every get() it draws
 * the network service and the user profile from providers that lead back to the app component.
 */
package com.calrelin.app.feature.reward.di;

import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.reward.mvp.ClaimedRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimedModule_ClaimedRepositoryFactory implements Factory<ClaimedRepository> {
  private final ClaimedModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<UserProfile> userProfileProvider;

  public ClaimedModule_ClaimedRepositoryFactory(
      ClaimedModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ClaimedRepository get() {
    return Preconditions.checkNotNull(
        module.claimedRepository(calreLinServiceProvider.get(), userProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component's initialize to pair the module with its two app-level providers; it
   * does the same as the constructor.
   */
  public static Factory<ClaimedRepository> create(
      ClaimedModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<UserProfile> userProfileProvider) {
    return new ClaimedModule_ClaimedRepositoryFactory(
        module, calreLinServiceProvider, userProfileProvider);
  }
}
