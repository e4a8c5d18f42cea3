package views;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a four-view row: a digital asset (two images, title, type) or a Strava activity
 * (date, distance, name, time). The views are kept untyped and cast where they are used.
 */
public final class ItemViewsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    public ItemViewsBinding(ConstraintLayout root, View firstView, View secondView, View thirdView, View fourthView, int unused) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
