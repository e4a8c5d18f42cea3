/*
 * Wraps a single toolbar view.
 */
package app.layout;

import android.view.View;

/**
 * The package payment screen's toolbar, as its payment state collector retitles it.
 */
public final class ToolbarBinding {
    public final View root;
    public final View toolbar;

    /**
     * root and toolbar are the same view; there is no separate container.
     */
    public ToolbarBinding(View toolbar) {
        this.root = toolbar;
        this.toolbar = toolbar;
    }
}
