/*
 * Subclasses decide how showing is tracked. anchorView is a mutable field with no default, so it
 * is null until set.
 */
package menu;

import android.view.View;

/**
 * A popup menu shown from an anchor view (ClickDispatcher 7).
 */
public abstract class PopupHelper {
    public View anchorView;

    public abstract boolean isShowing();

    public abstract void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle);
}
