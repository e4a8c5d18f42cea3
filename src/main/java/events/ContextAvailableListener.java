/*
 * Runs member injection for one activity once its context becomes available, by building an
 * ActivityInjector from the stored kind and activity.
 */
package events;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.home.ActivityInjector;

/**
 * Injects an activity's members once its context is available: the kind picks the activity's
 * branch of ActivityInjector (23: race details).
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final AppCompatActivity activity;
    public final int kind;

    public ContextAvailableListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // A new ActivityInjector is made on each call. The given context is not passed on; only
        // the stored activity is.
        new ActivityInjector(kind, activity).inject();
    }
}
