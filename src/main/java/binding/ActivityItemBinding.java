/*
 * Holds four views of a detail screen, given at construction. No root is stored, so getRoot works
 * it out.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the notification detail (fragment_notification_detail): the link button, the image,
 * the content and the title.
 */
public final class ActivityItemBinding implements ViewBinding {
    public final Button actionButton;
    public final ImageView image;
    public final TextView content;
    public final TextView title;

    public ActivityItemBinding(Button actionButton, ImageView image, TextView content, TextView title) {
        this.actionButton = actionButton;
        this.image = image;
        this.content = content;
        this.title = title;
    }

    @Override
    public View getRoot() {
        // The root is the title's direct parent, so the title must sit directly under the root. If
        // the title has no parent, this returns null.
        return (View) this.title.getParent();
    }
}
