package crop;

import com.canhub.cropper.CropImageOptions;

/**
 * Crop window settings: the padding ratio of the first crop window, and the aspect ratio
 * aspectRatioX by aspectRatioY when fixAspectRatio is set.
 */
public class CropOptions {
    public float paddingRatio;
    public boolean fixAspectRatio;
    public int aspectRatioX;
    public int aspectRatioY;

    public CropOptions() {
        CropImageOptions defaults = new CropImageOptions();
        this.paddingRatio = defaults.initialCropWindowPaddingRatio;
        this.fixAspectRatio = defaults.fixAspectRatio;
        this.aspectRatioX = defaults.aspectRatioX;
        this.aspectRatioY = defaults.aspectRatioY;
    }
}
