package H0;

import android.net.Uri;

/**
 * A content URI trigger: the URI, and whether changes below it count too.
 */
public final class d_2 {
    public final Uri a;
    public final boolean b;

    public d_2(Uri uri, boolean descendants) {
        this.a = uri;
        this.b = descendants;
    }
}
