package c2;

import android.net.Uri;

/**
 * What the crop screen is started with for a gallery photo: the photo and the crop settings.
 */
public final class t_2 {
    public final Uri uri;
    public final u_2 options;

    public t_2(Uri uri, u_2 options) {
        this.uri = uri;
        this.options = options;
    }
}
