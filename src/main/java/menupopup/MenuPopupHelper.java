/*
 * Tracks visibility with its own flag rather than asking the popup. show sets the flag before
 * showing, and the dismiss listener installed in the constructor clears it. isShowing therefore
 * reflects any dismissal, whether by selection, touch outside or the back key.
 */
package menupopup;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * Shows a popup menu at its anchor view.
 */
public final class MenuPopupHelper {
    public final PopupMenu popup;
    public final View anchor;
    public boolean showing;

    public MenuPopupHelper(PopupMenu popup, View anchor) {
        this.popup = popup;
        this.anchor = anchor;
        // PopupMenu keeps only one dismiss listener, so this replaces any that was set before.
        popup.setOnDismissListener(menu -> this.showing = false);
    }

    public final boolean isShowing() {
        return this.showing;
    }

    public final void show(int x, int y, boolean useOffsets, boolean showTitle) {
        this.showing = true;
        this.popup.show();
    }
}
