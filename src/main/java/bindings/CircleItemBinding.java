/*
 * Holds a row's outer layout, its inner container and a round image view, set once at
 * construction. getRoot returns the outer layout.
 */
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of list_live_event: one round photo in a row.
 */
public final class CircleItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final CircleImageView circleImage;

    /**
     * Views arrive already found, so the caller owns inflation and lookup.
     */
    public CircleItemBinding(ConstraintLayout root, ConstraintLayout container, CircleImageView circleImage, int unused) {
        this.root = root;
        this.container = container;
        this.circleImage = circleImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
