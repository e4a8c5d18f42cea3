/*
 * Handles a choice in a post row's overflow menu. The delete item asks the feed's view model to
 * remove the post by feed id, then notifies the adapter's observers that the row at the stored
 * position changed.
 */
package adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;
import app.dashboard.postfeed.PostFeedFragment;
import app.dashboard.postfeed.RemoveFeed;

import com.app.calrelin.data.postfeed.PostFeedResponse;

public final class PostDeleteMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PostFeedAdapter adapter;
    public final int position;
    public final PostFeedResponse post;

    public PostDeleteMenuListener(int i, PostFeedResponse postFeedResponse, PostFeedAdapter postFeedAdapter) {
        this.adapter = postFeedAdapter;
        this.position = i;
        this.post = postFeedResponse;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PostFeedAdapter postFeedAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(postFeedAdapter, "this$0");
        PostFeedResponse postFeedResponse = this.post;
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        boolean z = false;
        // Only this item id is handled and returns true; any other id returns false.
        if (menuItem.getItemId() == 2131362537) {
            PostFeedFragment postFeedFragment = postFeedAdapter.listener;
            Intrinsics.checkNotNull(postFeedFragment);
            postFeedFragment.getViewModel().dispatch(new RemoveFeed(postFeedResponse.getFeedId()));
            // Reported as a change of one item with a null payload, not as a removal.
            postFeedFragment.getPostFeedAdapter().observable.notifyRangeChanged(this.position, 1, null);
            z = true;
        }
        return z;
    }
}
