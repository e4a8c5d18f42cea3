/*
 * The class-checked getParcelable needs API 33 and returns null when "notification" is absent or
 * is not a Parcelable.
 */
package compat;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Reads the notification a screen was opened with.
 */
public final class NotificationArgs {

    private NotificationArgs() {
    }

    public static Parcelable getNotification(Bundle bundle) {
        return bundle.getParcelable("notification", Parcelable.class);
    }
}
