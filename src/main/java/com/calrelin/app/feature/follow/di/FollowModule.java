/*
 * Dagger module for the follow activity, supplying the activity itself as both Context and
 * FollowView, plus a repository and a presenter built from injected dependencies. Every binding
 * carries @FollowScope, so a component with that scope keeps one of each.
 */
package com.calrelin.app.feature.follow.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.follow.FollowActivity;
import com.calrelin.app.feature.follow.mvp.FollowPresenter;
import com.calrelin.app.feature.follow.mvp.FollowRepository;
import com.calrelin.app.feature.follow.mvp.FollowView;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class FollowModule {
    Context context;
    FollowActivity followActivity;
    /**
     * The same activity instance backs both the view and the context bindings.
     */
    public FollowModule(FollowActivity followActivity) {
        this.followActivity = followActivity;
        context = followActivity;
    }

    @FollowScope
    @Provides
    public Context context() {
        return context;
    }


    @FollowScope
    @Provides
    public FollowView followView(){
        return this.followActivity;
    }

    @FollowScope
    @Provides
    public FollowRepository followRepository(CalreLinService service, Token token, UserProfile userProfile){
        return new FollowRepository(service, token,userProfile);
    }

    @FollowScope
    @Provides
    public FollowPresenter followPresenter(FollowView view, FollowRepository repository){
        return new FollowPresenter(view,repository);
    }
}
