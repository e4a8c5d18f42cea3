/*
 * Builds the feed screen's objects from one fragment. The fragment serves as the PostFeedView, its
 * host activity as the Context, and the adapter, repository and presenter are built from those
 * plus the app-level service, token and profile. Every binding is PostFeedScope, so one component
 * instance reuses each object.
 */
package com.calrelin.app.feature.post.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.post.PostFeedFragment;
import com.calrelin.app.feature.post.adapter.PostFeedAdapter;
import com.calrelin.app.feature.post.mvp.PostFeedPresenter;
import com.calrelin.app.feature.post.mvp.PostFeedView;
import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.network.CalreLinService;

import dagger.Provides;

@dagger.Module
public class PostFeedModule {

    PostFeedFragment postFeedFragment;
    Context context;

    public PostFeedModule(PostFeedFragment postFeedFragment) {
        this.postFeedFragment = postFeedFragment;
        // getActivity() is read once, here, so the fragment must already be attached when the
        // module is built. A null stored now makes the Context binding fail its not-null check
        // later.
        this.context = postFeedFragment.getActivity();
    }

    @Provides
    @PostFeedScope
    public Context context(){
        return context;
    }

    @Provides
    @PostFeedScope
    public PostFeedView postFeedView(){
        return postFeedFragment;
    }

    @Provides
    @PostFeedScope
    public PostFeedAdapter postFeedAdapter(Context context){
        return new PostFeedAdapter(context);
    }

    @Provides
    @PostFeedScope
    public PostRepository postRepository(CalreLinService calreLinService,
                              Token token, UserProfile userProfile) {
        // This repository is separate from the one PostModule builds, even for the same token and
        // profile.
        return new PostRepository(calreLinService, token, userProfile);
    }

    @Provides
    @PostFeedScope
    public PostFeedPresenter postFeedPresenter(PostFeedView postFeedView, PostRepository postRepository) {
        return new PostFeedPresenter(postFeedView, postRepository);
    }
}
