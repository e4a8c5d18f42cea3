/*
 * Wraps a reward row's ConstraintLayout root so it can be held as a ViewBinding; getRoot returns
 * that root unchanged.
 */
package detailviews;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a reward row held by RowViewHolder: the row's root.
 */
public final class ActivityPersonalDetailBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ActivityPersonalDetailBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
