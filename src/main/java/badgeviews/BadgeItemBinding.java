/*
 * Plain holder of a badge row's views, each assigned once in the constructor. getRoot returns the
 * outer layout.
 */
package badgeviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a badge row (item_badge): the badge image, its category and the row itself, which
 * takes the click.
 */
public final class BadgeItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView badgeImage;
    public final ConstraintLayout rowLayout;
    public final TextView categoryText;

    /**
     * Views are passed in already found. This class neither inflates nor looks anything up.
     */
    public BadgeItemBinding(ConstraintLayout root, ImageView badgeImage, ConstraintLayout rowLayout, TextView categoryText) {
        this.root = root;
        this.badgeImage = badgeImage;
        this.rowLayout = rowLayout;
        this.categoryText = categoryText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
