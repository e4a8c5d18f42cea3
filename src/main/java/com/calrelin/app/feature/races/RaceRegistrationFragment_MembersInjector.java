/*
 * Sets the presenter field of a RaceRegistrationFragment from a Dagger Provider. injectMembers
 * rejects a null fragment and then writes the field, while the static injectPresenter writes it
 * without that check. Each call takes a value from the provider, so the provider's binding decides
 * whether fragments share one presenter.
 */
package com.calrelin.app.feature.races;

import com.calrelin.app.feature.races.mvp.RaceRegistrationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RaceRegistrationFragment_MembersInjector
  implements MembersInjector<RaceRegistrationFragment> {
  private final Provider<RaceRegistrationPresenter> presenterProvider;

  public RaceRegistrationFragment_MembersInjector(
      Provider<RaceRegistrationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RaceRegistrationFragment> create(
      Provider<RaceRegistrationPresenter> presenterProvider) {
    return new RaceRegistrationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RaceRegistrationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RaceRegistrationFragment instance, Provider<RaceRegistrationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
