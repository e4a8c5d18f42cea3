/*
 * Sets the presenter and user profile fields of a FollowActivity from Dagger providers.
 * injectMembers fills both fields in one call, while each static method fills one. Each call asks
 * the provider again, so whether the same object comes back depends on how that provider is
 * scoped.
 */
package com.calrelin.app.feature.follow;

import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.follow.mvp.FollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowActivity_MembersInjector implements MembersInjector<FollowActivity> {
  private final Provider<FollowPresenter> presenterProvider;

  private final Provider<UserProfile> userProfileProvider;

  public FollowActivity_MembersInjector(
      Provider<FollowPresenter> presenterProvider, Provider<UserProfile> userProfileProvider) {
    this.presenterProvider = presenterProvider;
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<FollowActivity> create(
      Provider<FollowPresenter> presenterProvider, Provider<UserProfile> userProfileProvider) {
    return new FollowActivity_MembersInjector(presenterProvider, userProfileProvider);
  }

  @Override
  public void injectMembers(FollowActivity instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.userProfile = userProfileProvider.get();
  }

  public static void injectPresenter(
      FollowActivity instance, Provider<FollowPresenter> presenterProvider) {
    // Writes straight to the package-private field, so this class must stay in the activity's
    // package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserProfile(
      FollowActivity instance, Provider<UserProfile> userProfileProvider) {
    instance.userProfile = userProfileProvider.get();
  }
}
