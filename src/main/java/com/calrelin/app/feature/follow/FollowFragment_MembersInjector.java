/*
 * Sets the presenter and adapter fields of a FollowFragment from Dagger providers. injectMembers
 * fills both fields, while each static method fills one. Each call asks its provider again, so the
 * adapter the fragment gets depends on how that provider is scoped.
 */
package com.calrelin.app.feature.follow;

import com.calrelin.app.feature.follow.adapter.FollowAdapter;
import com.calrelin.app.feature.follow.mvp.FollowFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFragment_MembersInjector implements MembersInjector<FollowFragment> {
  private final Provider<FollowFragmentPresenter> presenterProvider;

  private final Provider<FollowAdapter> adapterProvider;

  public FollowFragment_MembersInjector(
      Provider<FollowFragmentPresenter> presenterProvider, Provider<FollowAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FollowFragment> create(
      Provider<FollowFragmentPresenter> presenterProvider, Provider<FollowAdapter> adapterProvider) {
    return new FollowFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FollowFragment instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      FollowFragment instance, Provider<FollowFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      FollowFragment instance, Provider<FollowAdapter> adapterProvider) {
    // Replacing the adapter after onViewCreated would leave the RecyclerView holding the old one.
    instance.adapter = adapterProvider.get();
  }
}
