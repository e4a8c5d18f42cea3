package selector;

import android.view.View;

/**
 * Binding of an included toolbar layout: the toolbar is its root.
 */
public final class SelectorManager {
    public final View toolbar;

    public SelectorManager(int kind, View toolbar) {
        this.toolbar = toolbar;
    }
}
