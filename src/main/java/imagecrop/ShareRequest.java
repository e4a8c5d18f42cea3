package imagecrop;

import android.net.Uri;

import c2.t_2;
import c2.u_2;

/**
 * Opens the crop screen on a photo to share.
 */
public class ShareRequest extends t_2 {

    public ShareRequest(Uri uri, ShareOptions options) {
        super(uri, u_2.options(options.paddingRatio, options.fixAspectRatio, options.aspectRatioX, options.aspectRatioY));
    }
}
