/*
 * Glide target for a Bitmap. Once the load finishes, onResourceReady writes the bitmap into the
 * device's MediaStore images with the asset's description, then tells the user.
 */
package app.event.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.widget.Toast;

import com.app.calrelin.feature.dashboard.badge.DigitalAssetActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives a digital asset's image once loaded and saves it to the gallery.
 */
public final class ImageLoadListener extends CustomTarget<Bitmap> {
    public final DigitalAssetActivity activity;

    public ImageLoadListener(DigitalAssetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // The current epoch milliseconds become the gallery title.
        String title = String.valueOf(System.currentTimeMillis());
        // The description is read from the activity's digitalAssetResponse at the moment the
        // bitmap is delivered.
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, activity.digitalAssetResponse.getDescription());
        // insertImage returns null when the insert fails.
        if (path != null) {
            Toast.makeText(activity, "Image is saved to your gallery", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The bitmap is not kept after saving, so there is nothing to release when Glide clears the
     * load.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
