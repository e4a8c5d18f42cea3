/*
 * A view binding for a row rooted at a ConstraintLayout. It holds the row's button, text view, two
 * icons, inner clickable layout and circular photo, and getRoot returns the root.
 */
package widgets;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One person of a followers/following list (layout layout_event): c the follow button, d the
 * name, e the overflow icon that opens the row's menu, f the gender icon, g the clickable row and
 * h the profile photo.
 */
public final class RaceResultItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button c;
    /** The follow button under the name the follow toggle reads. */
    public final Button followButton;
    public final TextView d;
    public final ImageView e;
    public final ImageView f;
    public final ConstraintLayout g;
    public final CircleImageView h;

    /**
     * The parameters come in the order root, c, f, e, g, h, d, which is not the field order.
     * Callers must pass the two icons, the inner layout, the photo and the text view in exactly
     * this order.
     */
    public RaceResultItemBinding(ConstraintLayout root, Button c, ImageView f, ImageView e, ConstraintLayout g,
            CircleImageView h, TextView d) {
        this.root = root;
        this.c = c;
        this.followButton = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
