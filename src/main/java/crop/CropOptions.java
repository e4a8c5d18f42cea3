package crop;

/**
 * The crop screen's settings the share screens set: padding of the crop window and a fixed ratio.
 */
public final class CropOptions {
    public float paddingRatio = 0.1f;
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
}
