/*
 * Holds a post row's root and six controls, all final and set in the constructor. The class can be
 * subclassed, but getRoot is final, so the root is always the one passed in.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The like and flag controls of a post row and its delete button.
 */
public class PostItemBinding implements ViewBinding {
    public final View root;
    public final ImageView likeIcon;
    public final TextView likeText;
    public final TextView likeCountText;
    public final ImageView flagIcon;
    public final TextView flagText;
    public final ImageView overflowButton;

    /**
     * Arguments come in the order root, like icon, like label, like count, flag icon, flag label,
     * overflow button. Swapping two ImageViews still compiles.
     */
    public PostItemBinding(View root, ImageView likeIcon, TextView likeText, TextView likeCountText, ImageView flagIcon, TextView flagText, ImageView overflowButton) {
        this.root = root;
        this.likeIcon = likeIcon;
        this.likeText = likeText;
        this.likeCountText = likeCountText;
        this.flagIcon = flagIcon;
        this.flagText = flagText;
        this.overflowButton = overflowButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
