/*
 * Inflates the share screen and finds all its views by id in a private constructor, so inflate is
 * the only way to get one. getRoot returns the LinearLayout root that every lookup starts from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.pinoyfitness.R;

import widgets.SelectorManager;

/**
 * Views of the share screen (activity_share_overlay): the photo with its overlay of stats in a
 * motion layout, the toolbar holder, and the gallery, camera, border, normal, save and share
 * buttons. Callers cast each view to its type.
 */
public final class ActivityShareOverlayBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Typed as Object, although it always holds the SelectorManager built in the constructor.
     */
    public final Object toolbarLayout;
    public final View overlayLayout;
    public final ImageView photoView;
    public final TextView eventNameText;
    public final TextView userNameText;
    public final TextView distanceText;
    public final TextView paceText;
    public final TextView totalRunText;
    public final TextView categoryText;
    /**
     * Kept as View, so the progress indicator may be any view type in the layout.
     */
    public final View progressBar;
    public final TextView progressText;
    public final View galleryButton;
    public final View cameraButton;
    public final View borderButton;
    public final View normalButton;
    public final View saveButton;
    public final View shareButton;

    /**
     * An id absent from the layout leaves its field null without error. A view whose type does not
     * match its TextView or ImageView field throws ClassCastException here.
     */
    private ActivityShareOverlayBinding(LinearLayout root) {
        this.root = root;
        // The toolbar view is handed to a new SelectorManager together with the fixed argument 27.
        this.toolbarLayout = new SelectorManager(27, root.findViewById(R.id.toolbar));
        this.overlayLayout = root.findViewById(R.id.overlay_layout);
        this.photoView = root.findViewById(R.id.photo_view);
        this.eventNameText = root.findViewById(R.id.event_name_text);
        this.userNameText = root.findViewById(R.id.user_name_text);
        this.distanceText = root.findViewById(R.id.distance_text);
        this.paceText = root.findViewById(R.id.pace_text);
        this.totalRunText = root.findViewById(R.id.total_run_text);
        this.categoryText = root.findViewById(R.id.category_text);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.progressText = root.findViewById(R.id.progress_text);
        this.galleryButton = root.findViewById(R.id.gallery_button);
        this.cameraButton = root.findViewById(R.id.camera_button);
        this.borderButton = root.findViewById(R.id.border_button);
        this.normalButton = root.findViewById(R.id.normal_button);
        this.saveButton = root.findViewById(R.id.save_button);
        this.shareButton = root.findViewById(R.id.share_button);
    }

    public static ActivityShareOverlayBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false; the cast requires the layout's root
        // element to be a LinearLayout.
        return new ActivityShareOverlayBinding((LinearLayout) inflater.inflate(R.layout.activity_share_overlay, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
