/*
 * Holds one result row's views under single-letter names, stored in the constructor exactly as
 * passed and never replaced. The constructor's order is not alphabetical: j comes right after b
 * and before d and c, so callers must pass arguments in that order rather than by letter.
 */
package details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One submitted run of a participation list (layout list_result): a the Strava mark, b the flag
 * icon, j the run's photo, d the clickable row, c the date sent, e the event name, f the entry id,
 * g the distance and pace, h the review status.
 */
public final class ActivityPersonalDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView a;
    public final ImageView b;
    public final ImageView j;
    public final ConstraintLayout d;
    public final TextView c;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    /**
     * d is a ConstraintLayout separate from root, and getRoot returns root.
     */
    public ActivityPersonalDetailBinding(ConstraintLayout root, ImageView a, ImageView b, ImageView j,
            ConstraintLayout d, TextView c, TextView e, TextView f, TextView g, TextView h) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.j = j;
        this.d = d;
        this.c = c;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
