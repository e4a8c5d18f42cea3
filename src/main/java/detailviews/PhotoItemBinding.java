/*
 * Inflates item_post_photo without attaching it and resolves the photo view once in the private
 * constructor. The parent only supplies layout params, so the caller must attach the root.
 */
package detailviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.app.pinoyfitness.R;

/**
 * Binding of item_post_photo: one photo of a user's post grid.
 */
public final class PhotoItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView photoImage;

    private PhotoItemBinding(FrameLayout root) {
        this.root = root;
        // A missing photo_image id leaves photoImage null rather than throwing.
        this.photoImage = root.findViewById(R.id.photo_image);
    }

    public static PhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PhotoItemBinding((FrameLayout) inflater.inflate(R.layout.item_post_photo, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
