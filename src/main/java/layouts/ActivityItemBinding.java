package layouts;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of row_notification as the trophy list uses it: the trophy's thumbnail and race name.
 */
public final class ActivityItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CircleImageView image;
    public final ConstraintLayout container;
    public final TextView nameText;

    public ActivityItemBinding(ConstraintLayout root, CircleImageView image, ConstraintLayout container, TextView nameText) {
        this.root = root;
        this.image = image;
        this.container = container;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
