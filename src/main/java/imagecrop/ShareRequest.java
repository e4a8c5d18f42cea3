/*
 * Starts the crop screen input with the photo's uri and with crop window options built from the
 * four fields of a ShareOptions.
 */
package imagecrop;

import android.net.Uri;

import crop.CropScreenInput;
import crop.CropWindowOptions;

/**
 * Opens the crop screen on a photo to share.
 */
public class ShareRequest extends CropScreenInput {

    public ShareRequest(Uri uri, ShareOptions options) {
        super(uri, CropWindowOptions.options(options.paddingRatio, options.fixAspectRatio, options.aspectRatioX, options.aspectRatioY));
    }
}
