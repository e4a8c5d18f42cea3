/*
 * Sets FeedFragment's presenter, profile and adapter fields from three javax.inject Providers,
 * either all at once through injectMembers or one at a time through the static inject helpers.
 * create only wraps the constructor. Each injection calls get() on the provider, so whether an
 * instance is shared depends on that provider.
 */
package com.calrelin.app.feature.feed;

import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.feed.adapter.FeedAdapter;
import com.calrelin.app.feature.feed.mvp.FeedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment>{
    private final Provider<FeedPresenter> presenterProvider;
    private final Provider<UserProfile> profileProvider;
    private final Provider<FeedAdapter> adapterProvider;

    public FeedFragment_MembersInjector(Provider<FeedPresenter> presenterProvider, Provider<UserProfile> profileProvider,
                                        Provider<FeedAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.profileProvider = profileProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(FeedFragment injector) {
        // A null target throws NullPointerException before any provider is asked for a value.
        if (injector == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            injector.presenter = presenterProvider.get();
            injector.profile = profileProvider.get();
            injector.adapter = adapterProvider.get();
        }
    }

    public static MembersInjector<FeedFragment> create(Provider<FeedPresenter> presenterProvider,
                                                       Provider<UserProfile> profileProvider,
                                                       Provider<FeedAdapter> adapterProvider) {
        return new FeedFragment_MembersInjector(presenterProvider, profileProvider, adapterProvider);
    }

    /**
     * Each static helper sets one field and, unlike injectMembers, has no null check, so a null
     * target fails at the field write with a plain NullPointerException.
     */
    public static void injectPresenter(FeedFragment injector, Provider<FeedPresenter> presenterProvider){
        injector.presenter = presenterProvider.get();
    }

    public static void injectProfile(FeedFragment injector, Provider<UserProfile> profileProvider){
        injector.profile = profileProvider.get();
    }

    public static void injectAdapter(FeedFragment injector, Provider<FeedAdapter> adapterProvider){
        injector.adapter = adapterProvider.get();
    }
}
