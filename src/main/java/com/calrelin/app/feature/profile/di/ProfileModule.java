/*
 * Wires the profile screen within ProfileScope. The fragment serves as ProfileView and its host
 * activity as Context. Two repositories built from the same service, token and profile feed one
 * ProfilePresenter. Scoped methods mean one component instance hands out one adapter, one of each
 * repository and one presenter.
 */
package com.calrelin.app.feature.profile.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.feature.profile.ProfileFragment;
import com.calrelin.app.feature.profile.adapter.MyPhotoAdapter;
import com.calrelin.app.feature.profile.mvp.ProfilePresenter;
import com.calrelin.app.feature.profile.mvp.ProfileRepository;
import com.calrelin.app.feature.profile.mvp.ProfileView;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {
    ProfileFragment profileFragment;
    Context context;

    public ProfileModule(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
        // getActivity is read once, here, so the module must be built while the fragment is
        // attached. Before attachment getActivity returns null, and this field would stay null for
        // the module's life.
        this.context = profileFragment.getActivity();
    }

    @Provides
    @ProfileScope
    public Context context() {
        return context;
    }

    @Provides
    @ProfileScope
    public MyPhotoAdapter myPostAdapter(Context context) {
        return new MyPhotoAdapter(context);
    }

    @Provides
    @ProfileScope
    public ProfileView profileView() {
        return profileFragment;
    }

    @Provides
    @ProfileScope
    public ProfileRepository profileRepository(CalreLinService calreLinService,
                                                   Token token,
                                                   UserProfile userProfile) {
        return new ProfileRepository(calreLinService, token, userProfile);
    }

    @Provides
    @ProfileScope
    public PostRepository postRepository(CalreLinService calreLinService,
                                             Token token,
                                             UserProfile userProfile) {
        // PostRepository belongs to the post feature but is scoped to this component, so the
        // presenter gets its own instance here.
        return new PostRepository(calreLinService, token, userProfile);
    }

    @Provides
    @ProfileScope
    public ProfilePresenter profilePresenter(ProfileView profileView,
                                                ProfileRepository profileRepository,
                                                PostRepository postRepository) {
        return new ProfilePresenter(profileView,
                profileRepository,
                postRepository);
    }
}
