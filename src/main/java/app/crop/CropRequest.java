package app.crop;

import android.net.Uri;

import c2.u_2;

import crop.CropImageRequest;

/**
 * Opens the crop screen on an image.
 */
public class CropRequest extends CropImageRequest {

    public CropRequest(Uri uri, CropOptions options) {
        super(uri, u_2.options(options.paddingRatio, options.fixAspectRatio, options.aspectRatioX, options.aspectRatioY));
    }
}
