/*
 * Wraps one view as a toolbar binding, so root, toolbar and target all hold the same view given to
 * the constructor.
 */
package views;

import android.view.View;

/**
 * Binding of the included toolbar layout: its only view is its root.
 */
public final class SelectorManager {
    public final View root;
    public final View toolbar;
    public final View target;

    public SelectorManager(int kind, View root) {
        this.root = root;
        this.toolbar = root;
        this.target = root;
    }
}
