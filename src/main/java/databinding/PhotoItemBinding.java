/*
 * Builds a holder for the photo_item layout, either from a fresh inflation or from an existing
 * view. Both paths end in bind, which finds the photo view by id and throws NullPointerException
 * naming the missing id when it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.pinoyfitness.R;

/**
 * Views of a full-size photo (photo_item): the root and the photo itself.
 */
public final class PhotoItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView photoView;

    public PhotoItemBinding(ConstraintLayout root, ImageView photoView) {
        this.root = root;
        this.photoView = photoView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static PhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root itself, so a null parent works only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhotoItemBinding bind(View view) {
        int missingId = R.id.photoView;
        ImageView photoView = ViewBindings.findChildViewById(view, missingId);
        if (photoView != null) {
            // The view passed to bind must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new PhotoItemBinding((ConstraintLayout) view, photoView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
