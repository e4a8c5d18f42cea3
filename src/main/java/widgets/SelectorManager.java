/*
 * Holds one toolbar view under two names, toolbar and view. Both are set from the constructor's
 * view argument, so they always refer to the same object.
 */
package widgets;

import android.view.View;

/**
 * Binding of an included toolbar layout, whose only view is the toolbar itself.
 */
public final class SelectorManager {
    public final View toolbar;

    public SelectorManager(int kind, View toolbar) {
        this.toolbar = toolbar;
        this.view = toolbar;
    }

    // y5: members for progress sharing

    /** The toolbar, under the name the share screen reads it by. */
    public final View view;
}
