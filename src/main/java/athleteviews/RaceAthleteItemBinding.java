/*
 * Holds an athlete row's outer layout, its inner layout and four text views, all final and fixed
 * at construction. getRoot returns the outer layout.
 */
package athleteviews;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of race_athlete_row: one athlete of a category (bib, chip time, name, rank).
 */
public final class RaceAthleteItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rowLayout;
    public final TextView bibText;
    public final TextView chipTimeText;
    public final TextView nameText;
    public final TextView rankText;

    /**
     * Every view arrives already found, so this class does no inflation or lookup of its own.
     */
    public RaceAthleteItemBinding(ConstraintLayout root, ConstraintLayout rowLayout, TextView bibText,
            TextView chipTimeText, TextView nameText, TextView rankText, int unused) {
        this.root = root;
        this.rowLayout = rowLayout;
        this.bibText = bibText;
        this.chipTimeText = chipTimeText;
        this.nameText = nameText;
        this.rankText = rankText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
