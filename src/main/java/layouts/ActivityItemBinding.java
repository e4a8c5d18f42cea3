/*
 * Holds one of two view sets, depending on which constructor built it, and leaves the other set's
 * fields null.
 */
package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import views.SelectorManager;

/**
 * One name for two bindings: the member QR screen (activity_profile_qr: the code image, the
 * toolbar and the member id line) and a runner row (photo, its frame and the name).
 */
public final class ActivityItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final SelectorManager toolbar;
    public final TextView text;
    public final ConstraintLayout container;
    public final TextView nameText;

    /**
     * The QR-screen form, in which container and nameText stay null.
     */
    public ActivityItemBinding(ConstraintLayout root, ImageView image, SelectorManager toolbar, TextView text) {
        this.root = root;
        this.image = image;
        this.toolbar = toolbar;
        this.text = text;
        this.container = null;
        this.nameText = null;
    }

    /**
     * The row form: the round photo is held as a plain ImageView, which CircleImageView extends,
     * and toolbar and text stay null. Readers must use only the fields of the form they built.
     */
    public ActivityItemBinding(ConstraintLayout root, CircleImageView image, ConstraintLayout container, TextView nameText) {
        this.root = root;
        this.image = image;
        this.toolbar = null;
        this.text = null;
        this.container = container;
        this.nameText = nameText;
    }

    /**
     * Returns the constraint root in both forms.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
