/*
 * Wraps one view and exposes it under two field names, target and view, which always refer to the
 * same object.
 */
package databinding;

import android.view.View;

/**
 * Binding of an included layout whose only view is its root, kept as target.
 */
public final class IncludedToolbarBinding {
    public final View target;
    /** The same view, under the name the participant page reads. */
    public final View view;

    public IncludedToolbarBinding(int kind, View target) {
        this.target = target;
        this.view = target;
    }
}
