package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.SelectorManager;

/**
 * Binding of the member QR screen (activity_profile_qr): the code image, the toolbar and the
 * member id line.
 */
public final class ActivityItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final SelectorManager toolbar;
    public final TextView text;

    public ActivityItemBinding(ConstraintLayout root, ImageView image, SelectorManager toolbar, TextView text) {
        this.root = root;
        this.image = image;
        this.toolbar = toolbar;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
