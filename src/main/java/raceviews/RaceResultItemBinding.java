/*
 * Holds the row's views, all of which are set once in the constructor and never change. getRoot
 * returns the outer layout, which is the view a list adapter attaches. rowLayout is a separate
 * inner layout, not the root.
 */
package raceviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of race_badge_row: one race of the results list (logo, type, title, date, location).
 */
public final class RaceResultItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView logoImage;
    public final ConstraintLayout rowLayout;
    public final TextView typeText;
    public final TextView dateText;
    public final TextView locationText;
    public final TextView titleText;

    /**
     * The trailing int is taken only to match the call site and is not stored.
     */
    public RaceResultItemBinding(ConstraintLayout root, ImageView logoImage, ConstraintLayout rowLayout,
            TextView typeText, TextView dateText, TextView locationText, TextView titleText, int unused) {
        this.root = root;
        this.logoImage = logoImage;
        this.rowLayout = rowLayout;
        this.typeText = typeText;
        this.dateText = dateText;
        this.locationText = locationText;
        this.titleText = titleText;
    }

    /**
     * Returns the same outer layout passed to the constructor, never rowLayout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
