/*
 * Puts a ProfileUpdatePresenter into ProfileUpdateActivity's presenter field from the Provider it
 * was created with. injectMembers rejects a null activity and asks the provider on each call, so
 * whether repeated injections share one presenter depends on the provider.
 */
package com.calrelin.app.feature.profile;

import com.calrelin.app.feature.profile.mvp.ProfileUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileUpdateActivity_MembersInjector implements MembersInjector<ProfileUpdateActivity> {
  private final Provider<ProfileUpdatePresenter> presenterProvider;

  public ProfileUpdateActivity_MembersInjector(Provider<ProfileUpdatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileUpdateActivity> create(Provider<ProfileUpdatePresenter> presenterProvider) {
    return new ProfileUpdateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileUpdateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same field assignment without the null check, so a null instance fails when the field
   * is written.
   */
  public static void injectPresenter(ProfileUpdateActivity instance, Provider<ProfileUpdatePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
