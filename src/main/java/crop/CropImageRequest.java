package crop;

import android.net.Uri;

import c2.t_2;

import com.canhub.cropper.CropImageOptions;

/**
 * Opens the crop screen on an image.
 */
public class CropImageRequest extends t_2 {

    public CropImageRequest(Uri uri, CropOptions options) {
        super(uri, CropWindowOptions.options(options.paddingRatio, options.fixAspectRatio, options.aspectRatioX, options.aspectRatioY));
    }

    protected CropImageRequest(Uri uri, CropImageOptions options) {
        super(uri, options);
    }
}
