/*
 * Keeps only the given view; the kind argument is not stored.
 */
package holders;

import android.view.View;

/**
 * Binding of an included layout whose only view is its root (a toolbar), kept as view.
 */
public final class BindingHolder {
    public final View view;

    public BindingHolder(int kind, View view) {
        this.view = view;
    }
}
