package c2;

import android.net.Uri;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

import crop.CropWindowOptions;

/**
 * What the crop screen is opened with: the image and the crop window settings.
 */
public class t_2 {
    public final Uri uri;
    public final CropImageOptions options;

    public t_2(Uri uri, CropImageOptions options) {
        this.uri = uri;
        this.options = options;
    }

    public t_2(Uri uri, CropWindowOptions options) {
        this(uri, CropWindowOptions.options(options.paddingRatio, options.fixAspectRatio, options.aspectRatioX, options.aspectRatioY));
    }

    public final CropImageContractOptions toContractOptions() {
        return new CropImageContractOptions(uri, options);
    }
}
