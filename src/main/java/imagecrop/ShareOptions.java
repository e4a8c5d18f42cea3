package imagecrop;

/**
 * The crop screen's settings the trophy share screen sets for a camera photo.
 */
public final class ShareOptions {
    public float paddingRatio = 0.1f;
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
}
