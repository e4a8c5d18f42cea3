/*
 * Holds one static Context. It is null until init runs, and each later call to init replaces it.
 */
package startup;

import android.content.Context;

/**
 * Keeps the application context, set once when the Application starts.
 */
public final class ContextInitializer {
    public static Context context;

    private ContextInitializer() {
    }

    public static void init(Context context) {
        ContextInitializer.context = context;
    }
}
