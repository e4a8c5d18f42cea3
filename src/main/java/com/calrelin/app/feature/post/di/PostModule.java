/*
 * Builds the post screen's objects from one activity, which serves as both PostView and Context.
 * The repository and presenter are built from the app-level service, token and profile plus that
 * view. All bindings are PostScope, so one PostComponent reuses them.
 */
package com.calrelin.app.feature.post.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.post.PostActivity;
import com.calrelin.app.feature.post.mvp.PostPresenter;
import com.calrelin.app.feature.post.mvp.PostRepository;
import com.calrelin.app.feature.post.mvp.PostView;
import com.calrelin.app.network.CalreLinService;

import dagger.Provides;

@dagger.Module
public class PostModule {

    PostActivity postActivity;
    Context context;

    public PostModule(PostActivity postActivity) {
        this.postActivity = postActivity;
        // The activity is itself a Context, so this needs no attach step and cannot be null while
        // postActivity is non-null.
        this.context = postActivity;
    }

    @Provides
    @PostScope
    public Context context(){
        return context;
    }

    @Provides
    @PostScope
    public PostView postView(){
        return postActivity;
    }

    @Provides
    @PostScope
    public PostRepository postRepository(CalreLinService calreLinService,
                                  Token token, UserProfile userProfile) {
        return new PostRepository(calreLinService, token, userProfile);
    }

    @Provides
    @PostScope
    public PostPresenter postPresenter(PostView postView, PostRepository postRepository) {
        return new PostPresenter(postView, postRepository);
    }
}
