/*
 * An immutable holder that carries the crop outcome back to the screen that asked for it.
 */
package app.crop;

import android.net.Uri;

/**
 * What the crop screen gives back: the cropped image's uri, or the error that stopped it.
 */
public class CropResult {
    public final Uri uri;
    public final Throwable error;

    public CropResult(Uri uri, Throwable error) {
        this.uri = uri;
        this.error = error;
    }
}
