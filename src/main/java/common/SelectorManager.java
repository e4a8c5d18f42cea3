/*
 * Keeps only the view passed in, as a final field, for callers that reach the toolbar through it.
 */
package common;

import android.view.View;

/**
 * Binding of an included layout whose only view is its root (a toolbar), kept as view.
 */
public final class SelectorManager {
    public final View view;

    public SelectorManager(int kind, View view) {
        this.view = view;
    }
}
