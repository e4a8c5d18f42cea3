/*
 * The public constructor turns the four CropOptions fields into fresh cropper options, while the
 * protected one lets subclasses pass options that are already built.
 */
package crop;

import android.net.Uri;

import com.canhub.cropper.CropImageOptions;

/**
 * Opens the crop screen on an image.
 */
public class CropImageRequest extends CropScreenInput {

    public CropImageRequest(Uri uri, CropOptions options) {
        super(uri, CropWindowOptions.options(options.paddingRatio, options.fixAspectRatio, options.aspectRatioX, options.aspectRatioY));
    }

    protected CropImageRequest(Uri uri, CropImageOptions options) {
        super(uri, options);
    }
}
