/*
 * Shows one post in a dialog and wires up its buttons. onCreateView inflates the binding.
 * onViewCreated then reads the post and its position from the arguments, fills in the text and
 * both images, shows the remove menu only to the author or an admin, and paints the like and flag
 * state. sessionManager must be set before the view is created, as createFeedFragmentHelper does.
 * The two update methods read postFeed afresh on every call, so they can be called again to
 * repaint after the post changes.
 */
package app.dashboard.postfeed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.app.calrelin.data.postfeed.PostFeedResponse;
import com.bumptech.glide.Glide;

import app.ui.UserPrefs;
import kotlin.text.StringsKt;

/**
 * One post in a dialog, opened from a photo grid: like, flag and (author or admin) remove go back
 * to the screen that opened it.
 */
public final class PostFeedItemFragment extends DialogFragment {
    public PostFeedCallback callback;
    public PostFeedCallback listener;
    public UserPrefs sessionManager;
    public PostFeedResponse postFeed;
    public int position;
    public PostDetailBinding binding;

    public final PostDetailBinding getBinding() {
        return this.binding;
    }

    /**
     * Prefers callback and falls back to listener, so either field may be the one that is set.
     * With neither set it returns null.
     */
    public final PostFeedCallback getCallback() {
        return this.callback != null ? this.callback : this.listener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = PostDetailBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = requireArguments();
        // requireArguments throws if the dialog was shown without arguments. A missing "postFeed"
        // leaves postFeed null and the lines below throw, while a missing "position" reads as 0.
        this.postFeed = (PostFeedResponse) arguments.getParcelable("postFeed");
        this.position = arguments.getInt("position");
        PostDetailBinding b = this.binding;
        b.name.setText(this.postFeed.getName());
        b.timeAgo.setText(this.postFeed.getTimeAgo());
        b.caption.setText(this.postFeed.getCaption());
        Glide.with(this).load("https://media.example" + this.postFeed.getProfilePicPath()).placeholder(2131755012).into(b.avatar);
        Glide.with(this).load("https://media.example" + this.postFeed.getFeedPicPath()).into(b.feedPicture);
        // The remove menu is for the author of the post and for admins, as on the feed rows.
        Long authorId = this.postFeed.getUserId();
        // Read each time the view is created, and a missing key counts as not admin.
        boolean isAdmin = this.sessionManager.context.getSharedPreferences("calrelin", 0).getBoolean("isAdmin", false);
        // A post with no author id is never the user's own. Example: author 42 and signed-in user
        // 42 show the menu, while a null author hides it unless the user is an admin.
        boolean isAuthor = authorId != null && authorId.longValue() == this.sessionManager.getUserId();
        b.moreButton.setVisibility(isAdmin || isAuthor ? View.VISIBLE : View.GONE);
        // Each view gets its own FeedClickListener, told apart only by the index 0 to 5 passed
        // with this fragment.
        b.moreButton.setOnClickListener(new FeedClickListener(this, 0));
        b.closeButton.setOnClickListener(new FeedClickListener(this, 1));
        b.likeIcon.setOnClickListener(new FeedClickListener(this, 2));
        b.likeText.setOnClickListener(new FeedClickListener(this, 3));
        b.flagIcon.setOnClickListener(new FeedClickListener(this, 4));
        b.flagButton.setOnClickListener(new FeedClickListener(this, 5));
        updateLikeState();
        updateFlagState();
    }

    /**
     * Shows the post's like state and count.
     */
    public final void updateLikeState() {
        PostDetailBinding b = this.binding;
        long count = this.postFeed.getLikeCount();
        // Example: a count of 0 reads "0 Like", 1 reads "1 Like" and 2 reads "2 Likes".
        b.likeCount.setText(count + " " + (count <= 1 ? "Like" : "Likes"));
        // Compared as text ignoring case, so "TRUE" counts as liked, while null or any other value
        // shows the unliked look.
        if (StringsKt.equals(this.postFeed.isLike(), "true", true)) {
            b.likeIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131230984));
            b.likeText.setTextColor(ContextCompat.getColor(requireContext(), 2131100330));
        } else {
            b.likeIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131230983));
            b.likeText.setTextColor(ContextCompat.getColor(requireContext(), 2131099735));
        }
    }

    /**
     * Shows whether the post is flagged.
     */
    public final void updateFlagState() {
        PostDetailBinding b = this.binding;
        // Same text test as the like state: null or anything but "true" in any case shows the post
        // as not flagged.
        if (StringsKt.equals(this.postFeed.isFlag(), "true", true)) {
            b.flagIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131230978));
            b.flagButton.setTextColor(ContextCompat.getColor(requireContext(), 2131099703));
        } else {
            b.flagIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), 2131230977));
            b.flagButton.setTextColor(ContextCompat.getColor(requireContext(), 2131099735));
        }
    }
}
