/*
 * Both constructors end with a Uri and a CropImageOptions, and the second builds the options from
 * the four CropWindowOptions fields. toContractOptions wraps the pair in the cropper's
 * CropImageContractOptions, the input its crop contract is launched with.
 */
package crop;

import android.net.Uri;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

/**
 * What the crop screen is opened with: the image and the crop window settings.
 */
public class CropScreenInput {
    public final Uri uri;
    public final CropImageOptions options;

    public CropScreenInput(Uri uri, CropImageOptions options) {
        this.uri = uri;
        this.options = options;
    }

    public CropScreenInput(Uri uri, CropWindowOptions options) {
        this(uri, CropWindowOptions.options(options.paddingRatio, options.fixAspectRatio, options.aspectRatioX, options.aspectRatioY));
    }

    public final CropImageContractOptions toContractOptions() {
        return new CropImageContractOptions(uri, options);
    }
}
