/*
 * Handles taps in a post feed item, with kind picking the action: 0 opens the overflow popup, 1
 * dismisses the fragment, 2 and 3 toggle the like, and 4 and any higher kind toggle the flag. Each
 * toggle first edits the fragment's postFeed in place, then reports the new state through the
 * fragment's callback, and then asks the fragment to refresh its like or flag view. Flagging takes
 * two steps: the popup's FeedMenuItemListener sets the flag only after a reason is picked.
 * Unflagging happens at once.
 */
package app.dashboard.postfeed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.app.calrelin.data.postfeed.PostFeedResponse;

public final class FeedClickListener implements View.OnClickListener {
    public final int kind;
    public final PostFeedItemFragment fragment;

    public FeedClickListener(PostFeedItemFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PostFeedItemFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PopupMenu popupMenu = new PopupMenu(fragment.getActivity(), (ImageView) fragment.getBinding().moreButton);
                popupMenu.inflate(2131689474);
                // The popup is anchored to the binding's more button, and its choices go to
                // FeedMenuItemListener kind 1, which handles only removal.
                popupMenu.setOnMenuItemClickListener(new FeedMenuItemListener(fragment, 1));
                popupMenu.show();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Like state is a string compared with "true" without regard to case, so null or
                // any other value counts as not liked and the tap likes the post. Example: a liked
                // post with 5 likes becomes "false" with 4. The model changes before likePost, so
                // the callback sees the updated count.
                if (StringsKt.equals(fragment.postFeed.isLike(), "true", true)) {
                    fragment.postFeed.setLike("false");
                    PostFeedResponse postFeed = fragment.postFeed;
                    postFeed.setLikeCount(postFeed.getLikeCount() - 1);
                    fragment.getCallback().likePost("false", fragment.postFeed);
                    fragment.updateLikeState();
                } else {
                    fragment.postFeed.setLike("true");
                    PostFeedResponse postFeed2 = fragment.postFeed;
                    postFeed2.setLikeCount(postFeed2.getLikeCount() + 1);
                    fragment.getCallback().likePost("true", fragment.postFeed);
                    fragment.updateLikeState();
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (StringsKt.equals(fragment.postFeed.isLike(), "true", true)) {
                    fragment.postFeed.setLike("false");
                    PostFeedResponse postFeed3 = fragment.postFeed;
                    postFeed3.setLikeCount(postFeed3.getLikeCount() - 1);
                    fragment.getCallback().likePost("false", fragment.postFeed);
                    fragment.updateLikeState();
                } else {
                    fragment.postFeed.setLike("true");
                    PostFeedResponse postFeed4 = fragment.postFeed;
                    postFeed4.setLikeCount(postFeed4.getLikeCount() + 1);
                    fragment.getCallback().likePost("true", fragment.postFeed);
                    fragment.updateLikeState();
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A flagged post is unflagged at once with an empty reason. Otherwise a reason
                // menu is shown, and nothing changes until an item is picked.
                if (StringsKt.equals(fragment.postFeed.isFlag(), "true", true)) {
                    fragment.postFeed.setFlag("false");
                    fragment.getCallback().flagPost("false", "", fragment.postFeed);
                    fragment.updateFlagState();
                    break;
                } else {
                    PopupMenu popupMenu2 = new PopupMenu(fragment.getActivity(), fragment.getBinding().flagButton);
                    popupMenu2.inflate(2131689473);
                    // Menu kind 2 falls into FeedMenuItemListener's default branch, which maps
                    // reasons the same way as the kind 0 menu used by the default case below.
                    popupMenu2.setOnMenuItemClickListener(new FeedMenuItemListener(fragment, 2));
                    popupMenu2.show();
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (StringsKt.equals(fragment.postFeed.isFlag(), "true", true)) {
                    fragment.postFeed.setFlag("false");
                    fragment.getCallback().flagPost("false", "", fragment.postFeed);
                    fragment.updateFlagState();
                    break;
                } else {
                    PopupMenu popupMenu3 = new PopupMenu(fragment.getActivity(), fragment.getBinding().flagButton);
                    popupMenu3.inflate(2131689473);
                    popupMenu3.setOnMenuItemClickListener(new FeedMenuItemListener(fragment, 0));
                    popupMenu3.show();
                    break;
                }
        }
    }
}
