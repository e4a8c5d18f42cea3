/*
 * Row binding that stores its views as given; the trailing int is ignored.
 */
package app.click;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of circle_item, one row of the province, city or barangay selector. The row's root is
 * both rootLayout and the tapped itemLayout.
 */
public final class CircleItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout itemLayout;
    public final TextView nameText;

    public CircleItemBinding(ConstraintLayout rootLayout, ConstraintLayout itemLayout, TextView nameText, int unused) {
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        // Returns rootLayout, so code listening on itemLayout gets the same view when both
        // arguments are one object.
        return rootLayout;
    }
}
