/*
 * Dagger module that wires the photo feed screen from the PhotoFeedActivity handed to its
 * constructor. The activity serves both as the Context, which feeds MyPhotoAdapter, and as the
 * ProfileView. That view is combined with a ProfileRepository and a PostRepository, each built
 * from the service, Token and UserProfile, to make the ProfilePresenter. Every binding carries
 * @ProfileScope, so each component instance creates each object once and then reuses it.
 */
package com.calrelin.app.feature.feed.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.feed.PhotoFeedActivity;
import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.feature.profile.adapter.MyPhotoAdapter;
import com.calrelin.app.feature.profile.di.ProfileScope;
import com.calrelin.app.feature.profile.mvp.ProfilePresenter;
import com.calrelin.app.feature.profile.mvp.ProfileRepository;
import com.calrelin.app.feature.profile.mvp.ProfileView;
import com.calrelin.app.network.CalreLinService;

import dagger.Provides;

@dagger.Module
public class PhotoFeedModule {
    PhotoFeedActivity photoFeedActivity;
    Context context;

    public PhotoFeedModule(PhotoFeedActivity photoFeedActivity) {
        this.photoFeedActivity = photoFeedActivity;
        // The activity is itself a Context, so both fields hold the same object. The activity must
        // therefore be supplied before the component is built.
        this.context = photoFeedActivity;
    }

    @Provides @ProfileScope
    public Context context() {
        return this.context;
    }

    @Provides @ProfileScope
    public MyPhotoAdapter myPostAdapter(Context context) {
        return new MyPhotoAdapter(context);
    }

    @Provides @ProfileScope
    public ProfileView photoFeedView() {
        return photoFeedActivity;
    }

    @Provides @ProfileScope
    public ProfileRepository profileRepository(CalreLinService calreLinService, Token token, UserProfile userProfile) {
        return new ProfileRepository(calreLinService, token, userProfile);
    }

    @Provides @ProfileScope
    public PostRepository postRepository(CalreLinService calreLinService, Token token, UserProfile userProfile) {
        return new PostRepository(calreLinService, token, userProfile);
    }

    @Provides @ProfileScope
    public ProfilePresenter profilePresenter(ProfileView profileView, ProfileRepository profileRepository, PostRepository postRepository) {
        return new ProfilePresenter(profileView, profileRepository, postRepository);
    }
}
