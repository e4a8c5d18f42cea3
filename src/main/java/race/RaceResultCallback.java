/*
 * One instance is made per launcher, and its kind is fixed at construction. Kind 0 feeds kind 1 by
 * handing the taken photo to cropLauncher, and kind 1 then shows the crop. No branch reports
 * failure: a cancelled or failed step simply leaves the screen as it was.
 */
package race;

import android.net.Uri;
import androidx.activity.result.ActivityResultCallback;
import com.app.calrelin.feature.dashboard.result.RaceResultShareActivity;
import crop.CropInput;
import crop.CropOptions;

/**
 * The result share screen's launcher results. Kind 0: the camera took the photo into photoUri,
 * which then goes to the crop screen at the card's ratio. Kind 1: a successful crop becomes the
 * card's background photo.
 */
public final class RaceResultCallback implements ActivityResultCallback {
    public final RaceResultShareActivity activity;
    public final int kind;

    public RaceResultCallback(RaceResultShareActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                // Comparing the result to Boolean.TRUE treats both null and false as no photo, and
                // a missing photoUri also skips the crop.
                if (Boolean.TRUE.equals(result) && this.activity.photoUri != null) {
                    CropOptions cropOptions = new CropOptions();
                    // Zero padding and a fixed ratio lock the crop frame to
                    // aspectRatio1:aspectRatio2. For example, 4 and 5 give a 4:5 frame.
                    cropOptions.paddingRatio = 0.0f;
                    cropOptions.fixAspectRatio = true;
                    cropOptions.aspectRatioX = this.activity.aspectRatio1;
                    cropOptions.aspectRatioY = this.activity.aspectRatio2;
                    this.activity.cropLauncher.launch(new CropInput(this.activity.photoUri, cropOptions));
                }
                return;
            // Every kind other than 0, not just 1, treats the result as a crop result.
            default:
                // The crop contract (ResultContract kind 1) gives the cropped uri or the error.
                app.crop.CropResult crop = (app.crop.CropResult) result;
                // A null result, a set error or a missing uri all leave the current image in
                // place.
                if (crop != null && crop.error == null && crop.uri != null) {
                    this.activity.getBinding().imageView.setImageURI(crop.uri);
                }
        }
    }
}
