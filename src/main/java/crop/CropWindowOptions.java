/*
 * The no-argument constructor copies the four values from a new CropImageOptions, so untouched
 * settings convert back to the cropper's defaults.
 */
package crop;

import com.canhub.cropper.CropImageOptions;

/**
 * Crop window settings: paddingRatio is the padding ratio of the first crop window,
 * fixAspectRatio fixes the aspect ratio, aspectRatioX by aspectRatioY is that ratio. Everything
 * else keeps the cropper's defaults.
 */
public class CropWindowOptions {
    public float paddingRatio;
    public boolean fixAspectRatio;
    public int aspectRatioX;
    public int aspectRatioY;

    public CropWindowOptions() {
        CropImageOptions defaults = new CropImageOptions();
        this.paddingRatio = defaults.initialCropWindowPaddingRatio;
        this.fixAspectRatio = defaults.fixAspectRatio;
        this.aspectRatioX = defaults.aspectRatioX;
        this.aspectRatioY = defaults.aspectRatioY;
    }

    /**
     * Each call builds a new CropImageOptions and overwrites only these four fields. For example,
     * options(0.1f, true, 1, 1) asks for a fixed square crop window with padding ratio 0.1.
     */
    public static CropImageOptions options(float paddingRatio, boolean fixAspectRatio, int aspectRatioX, int aspectRatioY) {
        CropImageOptions options = new CropImageOptions();
        options.initialCropWindowPaddingRatio = paddingRatio;
        options.fixAspectRatio = fixAspectRatio;
        options.aspectRatioX = aspectRatioX;
        options.aspectRatioY = aspectRatioY;
        return options;
    }
}
