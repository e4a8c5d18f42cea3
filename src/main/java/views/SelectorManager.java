package views;

import android.view.View;

/**
 * Binding of an included layout whose only view is its root, such as a screen's toolbar.
 */
public final class SelectorManager {
    public final View root;

    public SelectorManager(int kind, View root) {
        this.root = root;
    }
}
