/*
 * Handles a choice in the flag-reason menu that PostActionClickListener opens for an unflagged
 * post. Each of three menu items maps to a fixed reason string. The listener reports the flag with
 * that reason to the adapter's PostFeedFragment, marks the post model flagged, and switches the
 * row's flag icon and text color.
 */
package adapters;

import android.content.Context;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import bindings.PostItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.dashboard.postfeed.PostFeedFragment;

import com.app.calrelin.data.postfeed.PostFeedResponse;

public final class PostMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final int variant;
    public final PostFeedAdapter adapter;
    public final PostItemBinding binding;
    public final PostFeedResponse post;

    public PostMenuItemListener(PostFeedResponse postFeedResponse, PostItemBinding postItemBinding, PostFeedAdapter postFeedAdapter, int variant) {
        this.variant = variant;
        this.adapter = postFeedAdapter;
        this.post = postFeedResponse;
        this.binding = postItemBinding;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Both variants handle the menu the same way.
        PostFeedAdapter postFeedAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(postFeedAdapter, "this$0");
        PostFeedResponse postFeedResponse = this.post;
        PostItemBinding postItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(postItemBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(menuItem, "menu");
        int itemId = menuItem.getItemId();
        // Drawables and colors are resolved against the adapter's context, the same one toggleFlag
        // uses to reset them.
        Context context = postFeedAdapter.context;
        boolean z = false;
        TextView textView = (TextView) postItemBinding.flagText;
        ImageView imageView = (ImageView) postItemBinding.flagIcon;
        // flagPost is called before the model is set to "true", so the listener receives the post
        // still marked unflagged. A null listener throws before any change is made.
        if (itemId == 2131362260) {
            PostFeedFragment postFeedFragment = postFeedAdapter.listener;
            Intrinsics.checkNotNull(postFeedFragment);
            postFeedFragment.flagPost("true", "Inappropriate", postFeedResponse);
            postFeedResponse.setFlag("true");
            imageView.setImageDrawable(ContextCompat.getDrawable(context, 2131230978));
            textView.setTextColor(ContextCompat.getColor(context, 2131099703));
            z = true;
        } else if (itemId == 2131362650) {
            PostFeedFragment postFeedFragment = postFeedAdapter.listener;
            Intrinsics.checkNotNull(postFeedFragment);
            postFeedFragment.flagPost("true", "Stolen Photo", postFeedResponse);
            postFeedResponse.setFlag("true");
            imageView.setImageDrawable(ContextCompat.getDrawable(context, 2131230978));
            textView.setTextColor(ContextCompat.getColor(context, 2131099703));
            z = true;
        } else if (itemId == 2131362509) {
            PostFeedFragment postFeedFragment = postFeedAdapter.listener;
            Intrinsics.checkNotNull(postFeedFragment);
            postFeedFragment.flagPost("true", "Promotion", postFeedResponse);
            postFeedResponse.setFlag("true");
            imageView.setImageDrawable(ContextCompat.getDrawable(context, 2131230978));
            textView.setTextColor(ContextCompat.getColor(context, 2131099703));
            z = true;
        }
        // Any other item id returns false and leaves the post and the row untouched, so the menu
        // treats the click as not handled.
        return z;
    }
}
