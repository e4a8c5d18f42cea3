/*
 * Opens another screen from a post row: the author's profile or the list of users who liked the
 * post, depending on the action code given at construction.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.dashboard.postfeed.PostFeedFragment;

import com.app.calrelin.data.postfeed.PostFeedResponse;
import com.app.calrelin.feature.dashboard.postfeed.LikeListActivity;
import com.app.calrelin.feature.dashboard.profile.ProfileActivity;

public final class PostNavigationClickListener implements View.OnClickListener {
    /**
     * 0 and 1 both open the profile; any other value opens the like list.
     */
    public final int action;
    public final PostFeedAdapter adapter;
    public final PostFeedResponse post;

    public PostNavigationClickListener(int i, PostFeedResponse postFeedResponse, PostFeedAdapter postFeedAdapter) {
        this.action = i;
        this.adapter = postFeedAdapter;
        this.post = postFeedResponse;
    }

    private static void openLikeList(PostFeedAdapter postFeedAdapter, PostFeedResponse postFeedResponse) {
        Intrinsics.checkNotNullParameter(postFeedAdapter, "this$0");
        Intrinsics.checkNotNullParameter(postFeedResponse, "$item");
        Context context = postFeedAdapter.context;
        // Started from the adapter's context, with the post's feed id under the extra "feedId".
        Intent intent = new Intent(context, LikeListActivity.class);
        intent.putExtra("feedId", postFeedResponse.getFeedId());
        context.startActivity(intent);
    }

    private static void openProfile(PostFeedAdapter postFeedAdapter, PostFeedResponse postFeedResponse) {
        Intrinsics.checkNotNullParameter(postFeedAdapter, "this$0");
        PostFeedFragment postFeedFragment = postFeedAdapter.listener;
        Intrinsics.checkNotNull(postFeedFragment);
        // Started through the fragment rather than the adapter's context, with the post's user id
        // under the extra "id". A null listener throws NullPointerException first.
        Intent intent = new Intent(postFeedFragment.getActivity(), ProfileActivity.class);
        intent.putExtra("id", postFeedResponse.getUserId());
        postFeedFragment.startActivity(intent);
    }

    @Override
    public final void onClick(View view) {
        PostFeedAdapter postFeedAdapter = this.adapter;
        PostFeedResponse postFeedResponse = this.post;
        switch (this.action) {
            case 0:
                openProfile(postFeedAdapter, postFeedResponse);
                return;
            case 1:
                openProfile(postFeedAdapter, postFeedResponse);
                return;
            default:
                openLikeList(postFeedAdapter, postFeedResponse);
                return;
        }
    }
}
