package feedviews;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of item_activity_feed: one activity of the feed (photo, message, time).
 */
public final class ActivityItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CircleImageView profileImage;
    public final TextView messageText;
    public final TextView timeText;

    public ActivityItemBinding(ConstraintLayout root, CircleImageView profileImage, TextView messageText,
            TextView timeText) {
        this.root = root;
        this.profileImage = profileImage;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
