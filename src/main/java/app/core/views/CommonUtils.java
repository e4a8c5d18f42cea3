/*
 * Wraps the view binding library's lookup so bindings can find a typed child view by id beneath a
 * root.
 */
package app.core.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup the hand-written bindings of the race screens use: a view with the id below the
 * given root's children, or null. (app.core.util.CommonUtils holds the same lookup among helpers
 * that do not build yet.)
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static View findChildViewById(View root, int id) {
        // A root that is not a ViewGroup yields null, and only the root's descendants are
        // searched, never the root itself.
        return ViewBindings.findChildViewById(root, id);
    }
}
