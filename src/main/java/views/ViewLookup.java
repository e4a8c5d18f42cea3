/*
 * A static helper that passes an id lookup under a root to ViewBindings.findChildViewById. The
 * class cannot be instantiated.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view by id among a root's children, as generated bindings do.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
