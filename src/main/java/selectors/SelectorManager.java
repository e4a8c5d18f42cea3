/*
 * Keeps one root view under two names, value and view, which always hold the same object; kind is
 * not stored.
 */
package selectors;

import android.view.View;

/**
 * Binding of an included layout whose only view is its root (a toolbar), kept as value.
 */
public final class SelectorManager {
    public final View value;

    public SelectorManager(int kind, View value) {
        this.value = value;
        // Java allows a final field to be assigned here even though it is declared further down.
        this.view = value;
    }

    // y3: members for the notification permission screen, which reads the toolbar as view.
    public final View view;
}
