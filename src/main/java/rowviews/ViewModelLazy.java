/*
 * Holds a list row's views as plain View fields, all set once in the constructor and never
 * changed.
 */
package rowviews;

import android.view.View;

/**
 * Views of a list row: its root, the clickable container, and the body, detail and title views.
 */
public final class ViewModelLazy {
    public final View root;
    public final View containerView;
    public final View bodyView;
    public final View detailView;
    public final View titleView;

    /**
     * The kind argument is not stored, so instances built with different kinds cannot be told
     * apart.
     */
    public ViewModelLazy(View root, View containerView, View bodyView, View detailView, View titleView, int kind) {
        this.root = root;
        this.containerView = containerView;
        this.bodyView = bodyView;
        this.detailView = detailView;
        this.titleView = titleView;
    }
}
