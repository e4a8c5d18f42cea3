/*
 * Supplies the feed screen's objects from one FeedFragment. The fragment itself serves as the
 * FeedView and its activity as the Context. The repository, presenter and adapter are built from
 * these and from the application's service, token and user profile. Every method carries
 * FeedScope, so each object is made once per component.
 */
package com.calrelin.app.feature.feed.di;

import android.content.Context;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.feature.feed.FeedFragment;
import com.calrelin.app.feature.feed.adapter.FeedAdapter;
import com.calrelin.app.feature.feed.mvp.FeedPresenter;
import com.calrelin.app.feature.feed.mvp.FeedRepository;
import com.calrelin.app.feature.feed.mvp.FeedView;
import com.calrelin.app.network.CalreLinService;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedModule {
    FeedFragment feedFragment;
    Context mContext;

    public FeedModule(FeedFragment feedFragment) {
        this.feedFragment = feedFragment;
        // getActivity is read only once, here, and returns null while the fragment is not
        // attached. The module should therefore be built after attachment for the adapter to get a
        // usable Context.
        mContext = feedFragment.getActivity();
    }

    @Provides
    @FeedScope
    public Context context() { return mContext; }

    @Provides
    @FeedScope
    public FeedAdapter feedAdapter(Context mContext, UserProfile userProfile) {
        return new FeedAdapter(mContext, userProfile);
    }

    @Provides
    @FeedScope
    public FeedView feedView(){
        return feedFragment;
    }

    @Provides
    @FeedScope
    public FeedRepository feedRepository(
            CalreLinService calreLinService,
            Token token,
            UserProfile userProfile){
        return new FeedRepository(calreLinService, token, userProfile);
    }

    @Provides
    @FeedScope
    public FeedPresenter feedPresenter(FeedView feedView, FeedRepository feedRepository) {
        return new FeedPresenter(feedView, feedRepository);
    }

}
