package crop;

import android.net.Uri;

/**
 * What the crop screen is started with: the picked image and the crop settings.
 */
public final class CropInput {
    public final Uri uri;
    public final CropOptions options;

    public CropInput(Uri uri, CropOptions options) {
        this.uri = uri;
        this.options = options;
    }
}
