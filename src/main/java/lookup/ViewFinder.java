/*
 * Forwards to ViewBindings.findChildViewById, which searches the root's children but not the root
 * itself. It returns null when no child has the id.
 */
package lookup;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * Finds a view below a layout's root, as the binding code does.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
