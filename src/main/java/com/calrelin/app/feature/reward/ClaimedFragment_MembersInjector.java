/*
 * Sets ClaimedFragment's adapter and presenter fields for Dagger, taking each value from its
 * Provider. injectMembers rejects a null fragment and then fills both fields; the static helpers
 * fill one field each.
 */
package com.calrelin.app.feature.reward;

import com.calrelin.app.feature.reward.adapter.ClaimedAdapter;
import com.calrelin.app.feature.reward.mvp.ClaimedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimedFragment_MembersInjector implements MembersInjector<ClaimedFragment> {
  private final Provider<ClaimedAdapter> adapterProvider;

  private final Provider<ClaimedPresenter> presenterProvider;

  public ClaimedFragment_MembersInjector(
      Provider<ClaimedAdapter> adapterProvider, Provider<ClaimedPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClaimedFragment> create(
      Provider<ClaimedAdapter> adapterProvider, Provider<ClaimedPresenter> presenterProvider) {
    return new ClaimedFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClaimedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must not be private in ClaimedFragment.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      ClaimedFragment instance, Provider<ClaimedAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      ClaimedFragment instance, Provider<ClaimedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
