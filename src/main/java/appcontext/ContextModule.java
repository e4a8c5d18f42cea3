/*
 * Holds one context, fixed at construction, for the dependency bindings that need it.
 */
package appcontext;

import android.content.Context;

/**
 * Holds the application context for the singleton component's bindings.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
