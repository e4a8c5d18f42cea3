/*
 * Handles popup menu choices for a post feed item, with kind selecting the menu. Kind 1 handles
 * post removal; 0 and every other kind map a reason item to a flag report. A reason item first
 * calls the fragment's callback with "true" and the reason text, then marks postFeed flagged and
 * refreshes the flag view, so the callback receives the post while its flag is still unchanged.
 * Returning false for an unmatched item id leaves that click unhandled by this listener.
 */
package app.dashboard.postfeed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

public final class FeedMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final PostFeedItemFragment fragment;

    public FeedMenuItemListener(PostFeedItemFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PostFeedItemFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "item");
                // Each of the three recognised item ids maps to one fixed reason string; any other
                // id returns false and flags nothing.
                int itemId = item.getItemId();
                if (itemId == 2131362260) {
                    fragment.getCallback().flagPost("true", "Inappropriate", fragment.postFeed);
                    fragment.postFeed.setFlag("true");
                    fragment.updateFlagState();
                    return true;
                }
                if (itemId == 2131362650) {
                    fragment.getCallback().flagPost("true", "Stolen Photo", fragment.postFeed);
                    fragment.postFeed.setFlag("true");
                    fragment.updateFlagState();
                    return true;
                }
                if (itemId != 2131362509) {
                    return false;
                }
                fragment.getCallback().flagPost("true", "Promotion", fragment.postFeed);
                fragment.postFeed.setFlag("true");
                fragment.updateFlagState();
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "item");
                if (item.getItemId() != 2131362537) {
                    return false;
                }
                // Removal reports the fragment's position together with the post, and dismisses
                // the fragment only after the callback has returned.
                fragment.getCallback().removePost(fragment.position, fragment.postFeed);
                fragment.dismiss();
                return true;
            // Same mapping as case 0. FeedClickListener reaches this branch by passing kind 2.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "item");
                int itemId2 = item.getItemId();
                if (itemId2 == 2131362260) {
                    fragment.getCallback().flagPost("true", "Inappropriate", fragment.postFeed);
                    fragment.postFeed.setFlag("true");
                    fragment.updateFlagState();
                    return true;
                }
                if (itemId2 == 2131362650) {
                    fragment.getCallback().flagPost("true", "Stolen Photo", fragment.postFeed);
                    fragment.postFeed.setFlag("true");
                    fragment.updateFlagState();
                    return true;
                }
                if (itemId2 != 2131362509) {
                    return false;
                }
                fragment.getCallback().flagPost("true", "Promotion", fragment.postFeed);
                fragment.postFeed.setFlag("true");
                fragment.updateFlagState();
                return true;
        }
    }
}
