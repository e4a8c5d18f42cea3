/*
 * Sets the presenter and adapter fields of a RacesFragment from two Dagger Providers.
 * injectMembers rejects a null fragment and then sets both fields, presenter first. The static
 * injectPresenter and injectAdapter each set one field without the null check. Each call takes a
 * new value from its provider, so the bindings behind those providers decide whether fragments
 * share instances.
 */
package com.calrelin.app.feature.races;

import com.calrelin.app.feature.races.adapter.RacesAdapter;
import com.calrelin.app.feature.races.mvp.RacesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RacesFragment_MembersInjector implements MembersInjector<RacesFragment> {
  private final Provider<RacesPresenter> presenterProvider;

  private final Provider<RacesAdapter> adapterProvider;

  public RacesFragment_MembersInjector(
      Provider<RacesPresenter> presenterProvider, Provider<RacesAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RacesFragment> create(
      Provider<RacesPresenter> presenterProvider, Provider<RacesAdapter> adapterProvider) {
    return new RacesFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RacesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      RacesFragment instance, Provider<RacesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      RacesFragment instance, Provider<RacesAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
