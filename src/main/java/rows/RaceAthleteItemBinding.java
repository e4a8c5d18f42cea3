/*
 * Holds a row's root and five child views, all set once in the constructor and never changed.
 * getRoot returns the root.
 */
package rows;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One trophy of a trophy list (layout list_race): c the trophy photo, d the clickable row, e_2 the
 * place and date, f the distance and time, g the race name.
 */
public final class RaceAthleteItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView c;
    public final ConstraintLayout d;
    public final TextView e_2;
    public final TextView f;
    public final TextView g;

    /**
     * The trailing int is not stored.
     */
    public RaceAthleteItemBinding(ConstraintLayout root, ImageView c, ConstraintLayout d, TextView e_2, TextView f,
            TextView g, int unused) {
        this.root = root;
        this.c = c;
        this.d = d;
        this.e_2 = e_2;
        this.f = f;
        this.g = g;
    }

    /**
     * Returns the outer layout passed as root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
