/*
 * Supplies a follow fragment's dependencies: its context, list adapter, view, repository and
 * presenter. Each provider is marked FollowFragmentScope, so one component instance creates each
 * object once. The repository takes the service, token and profile from the app component. The
 * presenter joins that repository with the fragment, which acts as its view.
 */
package com.calrelin.app.feature.follow.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.follow.FollowFragment;
import com.calrelin.app.feature.follow.adapter.FollowAdapter;
import com.calrelin.app.feature.follow.mvp.FollowFragmentPresenter;
import com.calrelin.app.feature.follow.mvp.FollowFragmentRepository;
import com.calrelin.app.feature.follow.mvp.FollowFragmentView;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class FollowFragmentModule {

    Context context;
    FollowFragment followFragment;


    public FollowFragmentModule(FollowFragment followFragment) {
        this.followFragment = followFragment;
        // The context is the fragment's activity read at construction, so the module must be made
        // while the fragment is attached; before that getActivity returns null.
        context = followFragment.getActivity();
    }

    @Provides
    @FollowFragmentScope
    public Context context() {
        return context;
    }

    @Provides
    @FollowFragmentScope
    public FollowAdapter followAdapter(Context context) {
        return new FollowAdapter(context);
    }

    @Provides
    @FollowFragmentScope
    public FollowFragmentView followFragmentView() {
        // The fragment itself serves as the view, so the presenter calls back into it.
        return followFragment;
    }

    @Provides
    @FollowFragmentScope
    public FollowFragmentRepository followFragmentRepository(CalreLinService service, Token token, UserProfile profile) {
        return new FollowFragmentRepository(service, token, profile);
    }

    @Provides
    @FollowFragmentScope
    public FollowFragmentPresenter followPresenter(FollowFragmentView view, FollowFragmentRepository repository) {
        return new FollowFragmentPresenter(view, repository);
    }
}
