/*
 * Short names for the crop library's two image sources, camera and gallery. The private
 * constructor stops the class from being instantiated.
 */
package imagepicker;

import com.canhub.cropper.CropImageActivity;

/**
 * Where the crop screen takes its image from.
 */
public final class ImageSource {
    public static final CropImageActivity.Source CAMERA = CropImageActivity.Source.CAMERA;
    public static final CropImageActivity.Source GALLERY = CropImageActivity.Source.GALLERY;

    private ImageSource() {
    }
}
