/*
 * Sets PhotoFeedActivity's presenter and adapter fields from two Providers, either together
 * through injectMembers or one at a time through the static helpers. create only calls the
 * constructor. Each injection calls get() once per field, so instance sharing depends on the
 * provider.
 */
package com.calrelin.app.feature.feed;

import com.calrelin.app.feature.profile.adapter.MyPhotoAdapter;
import com.calrelin.app.feature.profile.mvp.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoFeedActivity_MembersInjector implements MembersInjector<PhotoFeedActivity> {
    private final Provider<ProfilePresenter> presenterProvider;
    private final Provider<MyPhotoAdapter> adapterProvider;

    public PhotoFeedActivity_MembersInjector(Provider<ProfilePresenter> presenterProvider, Provider<MyPhotoAdapter> adapterProvider){
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<PhotoFeedActivity> create(Provider<ProfilePresenter> presentationProvider,
                                                            Provider<MyPhotoAdapter> adapterProvider){
        return new PhotoFeedActivity_MembersInjector(presentationProvider, adapterProvider);
    }

    @Override
    public void injectMembers(PhotoFeedActivity injector) {
        // A null activity throws NullPointerException before either provider is used.
        if (injector == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            injector.presenter = presenterProvider.get();
            injector.adapter = adapterProvider.get();
        }
    }

    /**
     * The static helpers skip the null check and each writes one field.
     */
    public static void injectPresenter(PhotoFeedActivity injector, Provider<ProfilePresenter> presentationProvider){
        injector.presenter = presentationProvider.get();
    }

    public static void injectAdapter(PhotoFeedActivity injector, Provider<MyPhotoAdapter> adapterProvider){
        injector.adapter = adapterProvider.get();
    }
}
