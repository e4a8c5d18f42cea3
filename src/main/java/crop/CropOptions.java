package crop;

/**
 * Crop window settings: the padding ratio of the first crop window, and the aspect ratio
 * aspectRatioX by aspectRatioY when fixAspectRatio is set (the fields of CropWindowOptions).
 */
public class CropOptions extends CropWindowOptions {
}
