/*
 * Adds nothing of its own: its constructor goes straight to CropImageRequest's CropOptions path.
 */
package crop;

import android.net.Uri;

/**
 * Opens the crop screen on an image.
 */
public class CropInput extends CropImageRequest {

    public CropInput(Uri uri, CropOptions options) {
        super(uri, options);
    }
}
