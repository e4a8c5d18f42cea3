/*
 * Click listener that builds one PostNavigationClickListener from action, post and adapter at
 * construction and forwards every click to it with the same view.
 */
package adapters;

import android.view.View;

import com.app.calrelin.data.postfeed.PostFeedResponse;

/**
 * The name, avatar (profile) and like count (who liked) of a post row.
 */
public final class PostNavListener implements View.OnClickListener {
    public final PostNavigationClickListener navigation;

    public PostNavListener(int action, PostFeedResponse post, PostFeedAdapter adapter) {
        this.navigation = new PostNavigationClickListener(action, post, adapter);
    }

    @Override
    public final void onClick(View view) {
        this.navigation.onClick(view);
    }
}
