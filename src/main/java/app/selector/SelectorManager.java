package app.selector;

import android.view.View;

/**
 * Binding of the included toolbar layout of the participant page: its only view is the toolbar.
 */
public final class SelectorManager {
    public final View toolbar;

    public SelectorManager(int kind, View toolbar) {
        this.toolbar = toolbar;
    }
}
