/*
 * Fills ParticipantFragment's injected presenter and adapter fields from Dagger providers.
 * injectMembers rejects a null fragment and then calls get() on each provider once. Whether that
 * returns a new or shared object depends on the provider's scope. create is the factory for this
 * injector. The two static methods each set one field from a given provider.
 */
package com.calrelin.app.feature.races;

import com.calrelin.app.feature.races.adapter.ParticipantAdapter;
import com.calrelin.app.feature.races.mvp.ParticipantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParticipantFragment_MembersInjector
    implements MembersInjector<ParticipantFragment> {
  private final Provider<ParticipantPresenter> presenterProvider;

  private final Provider<ParticipantAdapter> adapterProvider;

  public ParticipantFragment_MembersInjector(
      Provider<ParticipantPresenter> presenterProvider,
      Provider<ParticipantAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ParticipantFragment> create(
      Provider<ParticipantPresenter> presenterProvider,
      Provider<ParticipantAdapter> adapterProvider) {
    return new ParticipantFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ParticipantFragment instance) {
    // Fails fast with a NullPointerException instead of failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a value from the provider at call time; no value is cached in this
    // class.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the adapter as it is.
   */
  public static void injectPresenter(
      ParticipantFragment instance, Provider<ParticipantPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the adapter and leaves the presenter as it is.
   */
  public static void injectAdapter(
      ParticipantFragment instance, Provider<ParticipantAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
