/*
 * Supplies RewardRepository instances for Dagger. Each get call pulls a CalreLinService and a
 * UserProfile from their providers and passes them to RewardModule.rewardtRepository. The
 * constructor and create both just store the module and the two providers. The result is
 * null-checked, so a null from the module fails at once with an exception instead of reaching the
 * injected field.
 */
package com.calrelin.app.feature.reward.di;

import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.reward.mvp.RewardRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardModule_RewardtRepositoryFactory
    implements Factory<RewardRepository> {
  private final RewardModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<UserProfile> userProfileProvider;

  public RewardModule_RewardtRepositoryFactory(
      RewardModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public RewardRepository get() {
    // Both providers are asked for a value on every call; whether that yields a fresh object or a
    // shared one depends on their own scoping.
    return Preconditions.checkNotNull(
        module.rewardtRepository(
            calreLinServiceProvider.get(), userProfileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardRepository> create(
      RewardModule module,
      Provider<CalreLinService> calreLinServiceProvider,
      Provider<UserProfile> userProfileProvider) {
    return new RewardModule_RewardtRepositoryFactory(
        module, calreLinServiceProvider, userProfileProvider);
  }
}
