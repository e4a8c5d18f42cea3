/*
 * Turns an image uri and CropOptions into the base crop request, carrying over only the padding
 * ratio and aspect settings.
 */
package app.crop;

import android.net.Uri;

import crop.CropImageRequest;
import crop.CropWindowOptions;

/**
 * Opens the crop screen on an image.
 */
public class CropRequest extends CropImageRequest {

    public CropRequest(Uri uri, CropOptions options) {
        // Other fields of options are not passed to the base request.
        super(uri, CropWindowOptions.options(options.paddingRatio, options.fixAspectRatio, options.aspectRatioX, options.aspectRatioY));
    }
}
