/*
 * Handles picker results and acts only on kind 21; every other kind returns without doing
 * anything. For kind 21, a usable result is decoded, rotated upright, stored and then drawn. The
 * owner is typed Object, so its cast is only correct when the kind matches the activity that made
 * the handler.
 */
package results;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Result of a screen's picker, by kind. Kind 21 is the edit profile screen's gallery pick: the
 * picked image, turned upright, becomes the photo to upload and is shown in the round photo.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object owner;

    public ActivityResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (kind == 21) {
            // The cast throws ClassCastException if a kind-21 handler was built with any owner
            // other than ProfileUpdateActivity.
            ProfileUpdateActivity activity = (ProfileUpdateActivity) owner;
            // A cancelled pick or one without an image leaves the current photo.
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
                return;
            }
            Uri selectedImage = result.getData().getData();
            try {
                // This decodes the whole image from the content resolver and can throw, for
                // example on an unreadable uri.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), selectedImage);
                // Storing the rotated bitmap before loading it means the photo uploaded later
                // matches the one shown.
                activity.selectedBitmap = activity.correctImageOrientation(selectedImage, bitmap);
                Glide.with(activity).load(activity.selectedBitmap).centerCrop().into((CircleImageView) activity.getBinding().profileImage);
            } catch (Exception ex) {
                // If decoding or rotation throws, selectedBitmap keeps its old value. If Glide
                // throws, the new bitmap is already stored but not shown.
                ex.printStackTrace();
            }
        }
    }
}
