/*
 * Fills RewardFragment's injected adapter and presenter fields from two providers, taking a value
 * from each provider on every injection. injectMembers sets both fields and rejects a null
 * fragment. The static injectAdapter and injectPresenter each set one field and have no null
 * check. create is a factory that does the same as the constructor.
 */
package com.calrelin.app.feature.reward;

import com.calrelin.app.feature.reward.adapter.RewardAdapter;
import com.calrelin.app.feature.reward.mvp.RewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
  private final Provider<RewardAdapter> adapterProvider;

  private final Provider<RewardPresenter> presenterProvider;

  public RewardFragment_MembersInjector(
      Provider<RewardAdapter> adapterProvider, Provider<RewardPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardFragment> create(
      Provider<RewardAdapter> adapterProvider, Provider<RewardPresenter> presenterProvider) {
    return new RewardFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RewardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a new or a shared instance depends on how the provider is scoped.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      RewardFragment instance, Provider<RewardAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      RewardFragment instance, Provider<RewardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
