package crop;

import com.canhub.cropper.CropImageOptions;

/**
 * Crop window settings: scale is the padding ratio of the first crop window; the aspect ratio is
 * aspectRatioX by aspectRatioY when fixAspectRatio is set.
 */
public class CropOptions {
    public float scale;
    public boolean fixAspectRatio;
    public int aspectRatioX;
    public int aspectRatioY;

    public CropOptions() {
        CropImageOptions defaults = new CropImageOptions();
        this.scale = defaults.initialCropWindowPaddingRatio;
        this.fixAspectRatio = defaults.fixAspectRatio;
        this.aspectRatioX = defaults.aspectRatioX;
        this.aspectRatioY = defaults.aspectRatioY;
    }
}
