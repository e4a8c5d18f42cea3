/*
 * Binds the post detail dialog's layout to typed view fields. inflate builds the view tree, then
 * bind looks up every required child by id and fails with a NullPointerException naming the first
 * one missing. The resulting object holds direct references to the close, more, avatar, name,
 * time, picture, caption, like and flag views. getRoot hands back the ConstraintLayout that
 * contains them all.
 */
package app.dashboard.postfeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.pinoyfitness.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of dialog_post_detail, one post shown in PostFeedItemFragment.
 */
public final class PostDetailBinding implements ViewBinding {
    /**
     * bind casts the root view to ConstraintLayout, so the layout's top element must be one.
     */
    public final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final ImageView moreButton;
    public final CircleImageView avatar;
    public final TextView name;
    public final TextView timeAgo;
    public final ImageView feedPicture;
    public final TextView caption;
    public final ImageView likeIcon;
    public final TextView likeText;
    public final TextView likeCount;
    public final ImageView flagIcon;
    public final TextView flagButton;

    /**
     * All arguments are non-null in practice, because bind calls this only after every lookup has
     * succeeded.
     */
    public PostDetailBinding(ConstraintLayout rootView, ImageView closeButton, ImageView moreButton, CircleImageView avatar, TextView name, TextView timeAgo, ImageView feedPicture, TextView caption, ImageView likeIcon, TextView likeText, TextView likeCount, ImageView flagIcon, TextView flagButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.moreButton = moreButton;
        this.avatar = avatar;
        this.name = name;
        this.timeAgo = timeAgo;
        this.feedPicture = feedPicture;
        this.caption = caption;
        this.likeIcon = likeIcon;
        this.likeText = likeText;
        this.likeCount = likeCount;
        this.flagIcon = flagIcon;
        this.flagButton = flagButton;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PostDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent for layout params but leaves
        // attaching to the caller. parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_post_detail, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so a binding failure still leaves it attached to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PostDetailBinding bind(View root) {
        // id is reassigned before each lookup, so when one fails it still holds the id of the
        // missing view for the error message.
        int id = R.id.post_detail_close;
        // Lookups run in a fixed order, and the first missing view stops the chain, so later ids
        // are never checked.
        ImageView closeButton = ViewBindings.findChildViewById(root, id);
        if (closeButton != null) {
            id = R.id.post_detail_more;
            ImageView moreButton = ViewBindings.findChildViewById(root, id);
            if (moreButton != null) {
                id = R.id.post_detail_avatar;
                // A view with the right id but a different class fails here with
                // ClassCastException rather than the missing-view error.
                CircleImageView avatar = ViewBindings.findChildViewById(root, id);
                if (avatar != null) {
                    id = R.id.post_detail_name;
                    TextView name = ViewBindings.findChildViewById(root, id);
                    if (name != null) {
                        id = R.id.post_detail_time;
                        TextView timeAgo = ViewBindings.findChildViewById(root, id);
                        if (timeAgo != null) {
                            id = R.id.post_detail_picture;
                            ImageView feedPicture = ViewBindings.findChildViewById(root, id);
                            if (feedPicture != null) {
                                id = R.id.post_detail_caption;
                                TextView caption = ViewBindings.findChildViewById(root, id);
                                if (caption != null) {
                                    id = R.id.post_detail_like_icon;
                                    ImageView likeIcon = ViewBindings.findChildViewById(root, id);
                                    if (likeIcon != null) {
                                        id = R.id.post_detail_like_text;
                                        TextView likeText = ViewBindings.findChildViewById(root, id);
                                        if (likeText != null) {
                                            id = R.id.post_detail_like_count;
                                            TextView likeCount = ViewBindings.findChildViewById(root, id);
                                            if (likeCount != null) {
                                                id = R.id.post_detail_flag_icon;
                                                ImageView flagIcon = ViewBindings.findChildViewById(root, id);
                                                if (flagIcon != null) {
                                                    id = R.id.post_detail_flag_text;
                                                    TextView flagButton = ViewBindings.findChildViewById(root, id);
                                                    if (flagButton != null) {
                                                        // Reached only when all twelve children were found.
                                                        return new PostDetailBinding((ConstraintLayout) root, closeButton, moreButton, avatar, name, timeAgo, feedPicture, caption, likeIcon, likeText, likeCount, flagIcon, flagButton);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the caption view is absent, id still holds R.id.post_detail_caption, and the
        // message ends with the full name getResourceName gives for it, in package:type/entry
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
