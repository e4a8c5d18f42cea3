package imagecrop;

import android.net.Uri;

/**
 * What the crop screen is started with for a camera photo: the photo and the crop settings.
 */
public final class ShareRequest {
    public final Uri uri;
    public final ShareOptions options;

    public ShareRequest(Uri uri, ShareOptions options) {
        this.uri = uri;
        this.options = options;
    }
}
