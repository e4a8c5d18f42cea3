/*
 * Opens the overflow popup for a post row, anchored to the row's overflow button. Menu clicks go
 * to a PostDeleteMenuListener that carries the same post, adapter and row position.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import bindings.PostItemBinding;
import kotlin.jvm.internal.Intrinsics;

import com.app.calrelin.data.postfeed.PostFeedResponse;

public final class PostOverflowMenuListener implements View.OnClickListener {
    public final PostFeedAdapter adapter;
    public final PostItemBinding binding;
    public final int position;
    public final PostFeedResponse post;

    public PostOverflowMenuListener(PostFeedResponse postFeedResponse, PostItemBinding postItemBinding, PostFeedAdapter postFeedAdapter, int i) {
        this.adapter = postFeedAdapter;
        this.binding = postItemBinding;
        this.position = i;
        this.post = postFeedResponse;
    }

    @Override
    public final void onClick(View view) {
        PostFeedAdapter postFeedAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(postFeedAdapter, "this$0");
        PostItemBinding postItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(postItemBinding, "$this_apply");
        PostFeedResponse postFeedResponse = this.post;
        PopupMenu popupMenu = new PopupMenu(postFeedAdapter.context, (ImageView) postItemBinding.overflowButton);
        popupMenu.inflate(2131689474);
        // The position is the one stored when this listener was built; the delete listener uses it
        // to notify that row's range.
        popupMenu.setOnMenuItemClickListener(new PostDeleteMenuListener(this.position, postFeedResponse, postFeedAdapter));
        popupMenu.show();
    }
}
