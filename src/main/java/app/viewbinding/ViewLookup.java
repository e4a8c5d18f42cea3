package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The child lookup of the hand-written view bindings.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static View findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
