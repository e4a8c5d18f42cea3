/*
 * Stores a row's root and four views in the order given, so the same class serves both rows. kind
 * is kept for callers, which must cast each view to its real type.
 */
package views;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a row with four bound views, shared by the digital asset row (kind 14: two images,
 * then two texts) and the Strava activity row (kind 17: four texts).
 */
public final class ItemViewsBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    public ItemViewsBinding(ConstraintLayout root, View firstView, View secondView, View thirdView, View fourthView, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    @Override
    public View getRoot() {
        // getRoot is required by ViewBinding and returns the root passed to the constructor.
        return root;
    }
}
