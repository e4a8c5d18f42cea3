/*
 * Adapts LikeListModule.memberRepository to a Factory. Each get reads the network service and user
 * profile providers, then passes both to the module. There is no caching here, so without the
 * component's DoubleCheck wrapper every get would build a new repository and query the app
 * component again.
 */
package com.calrelin.app.feature.post.di;

import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.member.mvp.MemberRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikeListModule_MemberRepositoryFactory implements Factory<MemberRepository> {
  private final LikeListModule module;

  private final Provider<CalreLinService> calreLinServiceProvider;

  private final Provider<UserProfile> userProfileProvider;

  public LikeListModule_MemberRepositoryFactory(LikeListModule module, Provider<CalreLinService> calreLinServiceProvider, Provider<UserProfile> userProfileProvider) {
    this.module = module;
    this.calreLinServiceProvider = calreLinServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public MemberRepository get() {
    // The service is read before the profile; if the module returns null, NullPointerException is
    // thrown with this message.
    return Preconditions.checkNotNull(
        module.memberRepository(calreLinServiceProvider.get(), userProfileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberRepository> create(LikeListModule module, Provider<CalreLinService> calreLinServiceProvider, Provider<UserProfile> userProfileProvider) {
    return new LikeListModule_MemberRepositoryFactory(module, calreLinServiceProvider, userProfileProvider);
  }
}
