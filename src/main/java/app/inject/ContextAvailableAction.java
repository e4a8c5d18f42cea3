/*
 * Adapts OnContextAvailableListener to a callback that takes no arguments.
 */
package app.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs once the host's context is available: the activity's context-available listener.
 */
public interface ContextAvailableAction extends OnContextAvailableListener {
    void onContextReady();

    @Override
    default void onContextAvailable(Context context) {
        // The Context is dropped, so onContextReady must get whatever it needs from elsewhere.
        onContextReady();
    }
}
