/*
 * Immutable pair of a content URI and a flag saying whether changes beneath that URI also fire the
 * trigger.
 */
package app.core.util;

import android.net.Uri;

/**
 * A content URI trigger: the URI, and whether changes below it count too.
 */
public final class ContentUriTrigger {
    public final Uri uri;
    public final boolean triggeredForDescendants;

    public ContentUriTrigger(Uri uri, boolean descendants) {
        this.uri = uri;
        this.triggeredForDescendants = descendants;
    }
}
