/*
 * Holds the list screen's views, all of which are set once in the constructor and never change.
 * getRoot returns the outer layout, and getEmptyText returns the same view as the text field, so
 * both names reach one TextView.
 */
package resultbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import selectors.SelectorManager;

/**
 * Binding of activity_race_result: the races with official results, with a search box.
 */
public final class RaceAthleteItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final EditText input;
    public final RecyclerView list;
    /**
     * This field is typed as SelectorManager rather than as a view.
     */
    public final SelectorManager toolbar;
    public final TextView text;

    /**
     * The trailing int is not stored.
     */
    public RaceAthleteItemBinding(ConstraintLayout root, ImageView image, EditText input, RecyclerView list,
            SelectorManager toolbar, TextView text, int unused) {
        this.root = root;
        this.image = image;
        this.input = input;
        this.list = list;
        this.toolbar = toolbar;
        this.text = text;
    }

    /**
     * Returns the outer layout passed to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }

    /** The text shown while the list has no results. */
    public final TextView getEmptyText() {
        // Returns the text field itself, not a copy or a second view.
        return text;
    }
}
