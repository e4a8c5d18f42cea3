/*
 * Holds one feed post's views, handing the like, flag and delete controls up to PostItemBinding
 * and keeping the rest here. The root, likes and deleteButton go to the parent and are also stored
 * in this class's own fields, so both read the same objects. The like icon, like text, flag icon
 * and flag text go only to the parent and get no field here.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.PostItemBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of post_feed_item, one post of the feed.
 */
public final class PostFeedItemBinding extends PostItemBinding {
    public final ConstraintLayout rootView;
    public final ImageView deleteButton;
    public final ImageView feedPicture;
    public final CircleImageView avatar;
    public final FrameLayout loadingContainer;
    public final TextView caption;
    public final TextView distanceText;
    public final TextView likes;
    public final TextView locationText;
    public final TextView name;
    public final TextView timeAgo;

    public PostFeedItemBinding(ConstraintLayout rootView, ImageView deleteButton, ImageView feedPicture, ImageView flagIcon, ImageView likeIcon, CircleImageView avatar, FrameLayout loadingContainer, TextView caption, TextView distanceText, TextView flagText, TextView likeText, TextView likes, TextView locationText, TextView name, TextView timeAgo) {
        // The parent takes a different order from this constructor: root, like icon, like text,
        // likes count, flag icon, flag text, then delete button. Changing either signature needs
        // this call kept in step.
        super(rootView, likeIcon, likeText, likes, flagIcon, flagText, deleteButton);
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.feedPicture = feedPicture;
        this.avatar = avatar;
        this.loadingContainer = loadingContainer;
        this.caption = caption;
        this.distanceText = distanceText;
        this.likes = likes;
        this.locationText = locationText;
        this.name = name;
        this.timeAgo = timeAgo;
    }
}
