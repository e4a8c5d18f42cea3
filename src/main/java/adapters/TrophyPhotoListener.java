/*
 * Creates a PostOverflowMenuListener for one post, its row binding, its adapter and its position,
 * then forwards each click to it; the position stays as it was when the listener was made.
 */
package adapters;

import android.view.View;

import com.app.calrelin.data.postfeed.PostFeedResponse;

import bindings.PostItemBinding;

/**
 * The delete button of a post row: opens the delete menu.
 */
public final class TrophyPhotoListener implements View.OnClickListener {
    public final PostOverflowMenuListener menuListener;

    public TrophyPhotoListener(PostFeedResponse post, PostItemBinding binding, PostFeedAdapter adapter, int position) {
        this.menuListener = new PostOverflowMenuListener(post, binding, adapter, position);
    }

    @Override
    public final void onClick(View view) {
        this.menuListener.onClick(view);
    }
}
