/*
 * Receives two kinds of activity result on the share overlay. Kind 0 handles the camera capture
 * outcome: on success it crops the image at cameraImageUri to a fixed 1:1 square with zero padding
 * ratio. Any other kind handles the crop result by decoding the cropped image, rotating it through
 * the activity and showing it center-cropped in the photo view, or by printing the crop error.
 */
package app.event.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultCallback;

import com.app.pinoyfitness.feature.dashboard.badge.ShareOverlayActivity;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import app.crop.CropOptions;
import app.crop.CropRequest;
import app.crop.CropResult;

public final class ShareOverlayResultCallback implements ActivityResultCallback {
    /**
     * 0 expects a Boolean capture result; any other value expects a CropResult.
     */
    public final int kind;
    public final ShareOverlayActivity activity;

    public ShareOverlayResultCallback(ShareOverlayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ShareOverlayActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Boolean success = (Boolean) result;
                int defaultProgress = ShareOverlayActivity.DEFAULT_PROGRESS;
                // A null result throws NullPointerException naming success; false leaves
                // everything unchanged.
                Intrinsics.checkNotNullExpressionValue(success, "success");
                if (success) {
                    CropOptions options = new CropOptions();
                    options.paddingRatio = 0.0f;
                    // With the aspect ratio fixed at 1 by 1, only a square area can be picked.
                    options.fixAspectRatio = true;
                    options.aspectRatioX = 1;
                    options.aspectRatioY = 1;
                    // Crops the file at cameraImageUri, which is read when the result arrives and
                    // so must already hold the capture.
                    CropRequest request = new CropRequest(activity.cameraImageUri, options);
                    activity.cropLauncher.launch(request);
                }
                return;
            }
            default: {
                CropResult cropResult = (CropResult) result;
                int defaultProgress = ShareOverlayActivity.DEFAULT_PROGRESS;
                Throwable error = cropResult.error;
                if (error == null) {
                    Uri uri = cropResult.uri;
                    try {
                        // A result without a uri loads nothing. An IOException only logs, and the
                        // photo view then keeps its previous image.
                        if (uri != null) {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                            // rotateBitmapByExif gets both the uri and the decoded bitmap, and its
                            // result is what the photo view shows.
                            Bitmap rotatedBitmap = activity.rotateBitmapByExif(uri, bitmap);
                            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(rotatedBitmap).centerCrop()).into(activity.getBinding().photoView);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (error != null) {
                    // Crop failures are only printed, and the photo view keeps its image.
                    error.printStackTrace();
                }
                return;
            }
        }
    }
}
