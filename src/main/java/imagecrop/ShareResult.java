/*
 * Passes the cropped uri and the error to CropResult unchanged.
 */
package imagecrop;

import android.net.Uri;

import app.crop.CropResult;

/**
 * What the crop screen gives back: the cropped image's uri, or the error that stopped it.
 */
public class ShareResult extends CropResult {

    public ShareResult(Uri uri, Throwable error) {
        super(uri, error);
    }
}
