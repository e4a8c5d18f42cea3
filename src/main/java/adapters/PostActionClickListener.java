/*
 * Handles taps on the like, flag and double-tap controls of one post row in the feed. The action
 * code given at construction picks the handler. Each handler updates the post model, swaps the
 * row's icon and text color right away, and reports the change to the adapter's PostFeedFragment
 * listener through likePost or flagPost. The post object is changed in place, so its like and flag
 * strings and like count are what later taps on the same object read back. The adapter's isLoading
 * flag is shared across rows and drives the double-tap path.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import bindings.PostItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.dashboard.postfeed.PostFeedFragment;
import kotlin.text.StringsKt;
import tasks.DispatchRunnable;

import com.app.calrelin.data.postfeed.PostFeedResponse;

public final class PostActionClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick: 0 and 1 toggle the like, 2 and 3 open the flag menu with
     * variant 1 or 0, and any other value runs the double-tap like.
     */
    public final int action;
    public final PostFeedAdapter adapter;
    public final PostItemBinding binding;
    public final PostFeedResponse post;

    public PostActionClickListener(PostFeedResponse postFeedResponse, PostItemBinding postItemBinding, PostFeedAdapter postFeedAdapter, int i) {
        this.action = i;
        this.post = postFeedResponse;
        this.binding = postItemBinding;
        this.adapter = postFeedAdapter;
    }

    /**
     * Stores the same four values as the other constructor; only the parameter order differs.
     */
    public PostActionClickListener(PostFeedResponse postFeedResponse, PostFeedAdapter postFeedAdapter, PostItemBinding postItemBinding, int i) {
        this.action = i;
        this.post = postFeedResponse;
        this.adapter = postFeedAdapter;
        this.binding = postItemBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                toggleLike();
                return;
            case 1:
                toggleLike();
                return;
            case 2:
                toggleFlag(1);
                return;
            case 3:
                toggleFlag(0);
                return;
            default:
                likeOnDoubleTap();
                return;
        }
    }

    /**
     * Flips the like state based on the model, not the icon. A liked post becomes unliked with
     * count minus one; otherwise it becomes liked with count plus one. The UI changes before
     * likePost is called.
     */
    private void toggleLike() {
        PostFeedResponse postFeedResponse = this.post;
        PostItemBinding postItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(postItemBinding, "$this_apply");
        PostFeedAdapter postFeedAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(postFeedAdapter, "this$0");
        // Case-insensitive, so "TRUE" counts as liked; null or any other string counts as not
        // liked.
        boolean liked = StringsKt.equals(postFeedResponse.isLike(), "true", true);
        TextView likeText = (TextView) postItemBinding.likeText;
        ImageView likeIcon = (ImageView) postItemBinding.likeIcon;
        Context context = postFeedAdapter.context;
        if (liked) {
            likeIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131230983));
            likeText.setTextColor(ContextCompat.getColor(context, 2131099735));
            postFeedResponse.setLike("false");
            postFeedResponse.setLikeCount(postFeedResponse.getLikeCount() - 1);
            PostFeedFragment postFeedFragment = postFeedAdapter.listener;
            // A null listener throws NullPointerException here, after the icon, color and model
            // have already changed.
            Intrinsics.checkNotNull(postFeedFragment);
            postFeedFragment.likePost("false", postFeedResponse);
        } else {
            likeIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131230984));
            likeText.setTextColor(ContextCompat.getColor(context, 2131100330));
            postFeedResponse.setLike("true");
            // Example: count 5 and not liked becomes count 6 with isLike "true".
            postFeedResponse.setLikeCount(postFeedResponse.getLikeCount() + 1);
            PostFeedFragment postFeedFragment = postFeedAdapter.listener;
            Intrinsics.checkNotNull(postFeedFragment);
            postFeedFragment.likePost("true", postFeedResponse);
        }
        TextView textView = (TextView) postItemBinding.likeCountText;
        // Shows the count, a space, and the label likeLabel returns for that count, e.g. "6 "
        // followed by the label for 6.
        textView.setText(postFeedResponse.getLikeCount() + " " + PostFeedAdapter.likeLabel(postFeedAdapter, postFeedResponse.getLikeCount()));
    }

    /**
     * Unflagging happens at once and sends an empty reason. Flagging only opens a menu, and the
     * model stays unflagged until PostMenuItemListener handles a choice.
     */
    private void toggleFlag(int menuVariant) {
        PostFeedResponse postFeedResponse = this.post;
        PostFeedAdapter postFeedAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(postFeedAdapter, "this$0");
        PostItemBinding postItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(postItemBinding, "$this_apply");
        boolean flagged = StringsKt.equals(postFeedResponse.isFlag(), "true", true);
        Context context = postFeedAdapter.context;
        TextView textView = (TextView) postItemBinding.flagText;
        if (flagged) {
            postFeedResponse.setFlag("false");
            PostFeedFragment postFeedFragment = postFeedAdapter.listener;
            Intrinsics.checkNotNull(postFeedFragment);
            postFeedFragment.flagPost("false", "", postFeedResponse);
            Drawable drawable = ContextCompat.getDrawable(context, 2131230977);
            ((ImageView) postItemBinding.flagIcon).setImageDrawable(drawable);
            textView.setTextColor(ContextCompat.getColor(context, 2131099735));
            return;
        }
        // Anchored to the flag text view; the menu listener gets the same post, binding and
        // adapter so it can update this row.
        PopupMenu popupMenu = new PopupMenu(context, textView);
        popupMenu.inflate(2131689473);
        popupMenu.setOnMenuItemClickListener(new PostMenuItemListener(postFeedResponse, postItemBinding, postFeedAdapter, menuVariant));
        popupMenu.show();
    }

    // The first tap only sets isLoading and shows a hint; a tap while it is set likes the post.
    private void likeOnDoubleTap() {
        PostFeedResponse postFeedResponse = this.post;
        final PostFeedAdapter postFeedAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(postFeedAdapter, "this$0");
        PostItemBinding postItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(postItemBinding, "$this_apply");
        // An already liked post is left as is, so a double tap never unlikes.
        if (!StringsKt.equals(postFeedResponse.isLike(), "true", true)) {
            Context context = postFeedAdapter.context;
            // isLoading is already set from an earlier tap, so this tap performs the like with the
            // same model, listener and UI steps as the like branch of toggleLike.
            if (postFeedAdapter.isLoading) {
                postFeedResponse.setLike("true");
                postFeedResponse.setLikeCount(postFeedResponse.getLikeCount() + 1);
                PostFeedFragment postFeedFragment = postFeedAdapter.listener;
                Intrinsics.checkNotNull(postFeedFragment);
                postFeedFragment.likePost("true", postFeedResponse);
                Drawable drawable = ContextCompat.getDrawable(context, 2131230984);
                ((ImageView) postItemBinding.likeIcon).setImageDrawable(drawable);
                ((TextView) postItemBinding.likeText).setTextColor(ContextCompat.getColor(context, 2131100330));
                TextView textView = (TextView) postItemBinding.likeCountText;
                textView.setText(postFeedResponse.getLikeCount() + " " + PostFeedAdapter.likeLabel(postFeedAdapter, postFeedResponse.getLikeCount()));
                return;
            }
            postFeedAdapter.isLoading = true;
            Toast.makeText(context, "Tap again to like this post.", Toast.LENGTH_SHORT).show();
            // After 1000 ms, a DispatchRunnable built with 20 and this adapter runs on a Handler
            // bound to the current thread's Looper. This method itself only ever sets isLoading to
            // true.
            new Handler().postDelayed(new DispatchRunnable(20, postFeedAdapter), 1000);
        }
    }
}
