/*
 * Receives the camera or gallery source that was chosen.
 */
package imagepicker;

import com.canhub.cropper.CropImageActivity;

/**
 * Told which image source was picked in the crop screen's chooser.
 */
public interface ImageSourceListener {

    void onSourceSelected(CropImageActivity.Source source);
}
