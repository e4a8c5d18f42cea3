/*
 * Holds the views of one race row as fields the caller passes in. The constructor stores the row
 * twice, as a and root, and getRoot returns a. Nothing is inflated or looked up here.
 */
package cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One race row of the race list (layout race_result_row): a is the row, b the banner, c the
 * clickable card, d the race type, e_2 its status, f the place, g the runner counts, h the dates
 * and i the race name.
 */
public final class EventItemBinding implements ViewBinding {
    public final ConstraintLayout a;
    /** The row, under the name the holder reads. */
    public final ConstraintLayout root;
    public final ImageView b;
    public final ConstraintLayout c;
    public final TextView d;
    public final TextView e_2;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;

    /**
     * Parameters follow the field order a to i. Swapping two TextViews would compile but show text
     * in the wrong place.
     */
    public EventItemBinding(ConstraintLayout a, ImageView b, ConstraintLayout c, TextView d, TextView e_2,
            TextView f, TextView g, TextView h, TextView i) {
        this.a = a;
        this.root = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e_2 = e_2;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /**
     * The constructor does not check its arguments, so callers must pass a non-null row to keep
     * this NonNull promise.
     */
    @NonNull
    @Override
    public View getRoot() {
        return a;
    }
}
