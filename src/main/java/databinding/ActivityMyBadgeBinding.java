/*
 * Holds the my-badges views as final fields that the caller finds and passes in; the binding does
 * no lookup of its own, and getRoot is its only behaviour.
 */
package databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the my-badges screen (activity_my_badge): the badge list, the year spinner, the four
 * stats labels, the toolbar and its title.
 */
public final class ActivityMyBadgeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final Spinner spinner;
    public final TextView firstLabel;
    public final Toolbar toolbar;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView titleText;

    /**
     * Stores each view as given with no null check, so a view the caller failed to find shows up
     * only as a NullPointerException where its field is used.
     */
    public ActivityMyBadgeBinding(ConstraintLayout root, RecyclerView recyclerView, Spinner spinner, TextView firstLabel, Toolbar toolbar,
            TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView titleText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.firstLabel = firstLabel;
        this.toolbar = toolbar;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.titleText = titleText;
    }

    /**
     * Returns the ConstraintLayout root widened to View, as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
