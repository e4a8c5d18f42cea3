/*
 * Holds the athlete list screen's views for code that finds them itself. The constructor only
 * stores what it is given, and puts the spinner and the info text under two names each. getRoot
 * returns the ConstraintLayout, so the holder works wherever a ViewBinding is expected.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_race_category: a race's athletes with the category spinner, the search box
 * and the filter button.
 */
public final class RaceResultItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconButton;
    public final CardView cardButton;
    public final EditText searchInput;
    public final RecyclerView athleteList;
    /** The category spinner; categorySpinner names the same view. */
    public final Spinner spinner;
    public final Spinner categorySpinner;
    public final Toolbar toolbar;
    public final TextView infoText;
    /** The "Filtered By" line: the same view as infoText. */
    public final TextView filterLabel;

    /**
     * Eight views fill ten fields. Nothing is looked up or checked, so a null argument stays null
     * under both names that share it.
     */
    public RaceResultItemBinding(ConstraintLayout root, ImageView iconButton, CardView cardButton,
            EditText searchInput, RecyclerView athleteList, Spinner spinner, Toolbar toolbar, TextView infoText) {
        this.root = root;
        this.iconButton = iconButton;
        this.cardButton = cardButton;
        this.searchInput = searchInput;
        this.athleteList = athleteList;
        this.spinner = spinner;
        this.categorySpinner = spinner;
        this.toolbar = toolbar;
        this.infoText = infoText;
        this.filterLabel = infoText;
    }

    @Override
    public View getRoot() {
        // Returns the layout given first, unchanged on every call.
        return root;
    }
}
