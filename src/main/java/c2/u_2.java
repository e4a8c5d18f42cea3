package c2;

import com.canhub.cropper.CropImageOptions;

/**
 * Crop window settings: C is the padding ratio of the first crop window, D fixes the aspect
 * ratio, E by F is that ratio. Everything else keeps the cropper's defaults.
 */
public class u_2 {
    public float C;
    public boolean D;
    public int E;
    public int F;

    public u_2() {
        CropImageOptions defaults = new CropImageOptions();
        this.C = defaults.initialCropWindowPaddingRatio;
        this.D = defaults.fixAspectRatio;
        this.E = defaults.aspectRatioX;
        this.F = defaults.aspectRatioY;
    }

    public static CropImageOptions options(float paddingRatio, boolean fixAspectRatio, int aspectRatioX, int aspectRatioY) {
        CropImageOptions options = new CropImageOptions();
        options.initialCropWindowPaddingRatio = paddingRatio;
        options.fixAspectRatio = fixAspectRatio;
        options.aspectRatioX = aspectRatioX;
        options.aspectRatioY = aspectRatioY;
        return options;
    }
}
