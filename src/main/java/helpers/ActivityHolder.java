/*
 * Keeps a final reference to the activity given at construction.
 */
package helpers;

import android.app.Activity;

/**
 * Holds the activity a dialog button finishes (ClickDispatcher2 2).
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
