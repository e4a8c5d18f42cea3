package widgets;

import android.view.View;

/**
 * Binding of an included toolbar layout, whose only view is the toolbar itself.
 */
public final class SelectorManager {
    public final View toolbar;

    public SelectorManager(int kind, View toolbar) {
        this.toolbar = toolbar;
    }
}
