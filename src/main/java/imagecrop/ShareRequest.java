package imagecrop;

import android.net.Uri;

import c2.t_2;

import crop.CropWindowOptions;

/**
 * Opens the crop screen on a photo to share.
 */
public class ShareRequest extends t_2 {

    public ShareRequest(Uri uri, ShareOptions options) {
        super(uri, CropWindowOptions.options(options.paddingRatio, options.fixAspectRatio, options.aspectRatioX, options.aspectRatioY));
    }
}
