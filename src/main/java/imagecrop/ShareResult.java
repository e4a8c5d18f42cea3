package imagecrop;

import android.net.Uri;

/**
 * The crop screen's answer: the cropped image, or the error that stopped it.
 */
public final class ShareResult {
    public final Uri uri;
    public final Throwable error;

    public ShareResult(Uri uri, Throwable error) {
        this.uri = uri;
        this.error = error;
    }
}
