/*
 * Keeps the one toolbar view as both root and toolbar; the kind argument is not stored.
 */
package layout;

import android.view.View;

/**
 * Binding of the included toolbar layout of the package payment screen: its only view is the
 * toolbar itself.
 */
public final class SelectorManager {
    public final View root;
    public final View toolbar;

    public SelectorManager(int kind, View toolbar) {
        this.root = toolbar;
        this.toolbar = toolbar;
    }
}
