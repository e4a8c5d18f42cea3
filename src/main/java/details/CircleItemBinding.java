/*
 * Wraps a PopupMenu anchored to a given view, exposes its menu through a MenuModel, and forwards
 * item clicks to a listener that may be set after construction.
 */
package details;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import menumodel.MenuModel;
import menus.MenuItemClickListener;

/**
 * A popup menu anchored to a row's view: the menu a resource is inflated into, and the listener
 * told of the item clicked.
 */
public final class CircleItemBinding {
    public final PopupMenu popup;
    public final View anchor;
    public final MenuModel menu;
    public MenuItemClickListener itemClickListener;

    public CircleItemBinding(Context context, View anchor) {
        this.anchor = anchor;
        this.popup = new PopupMenu(context, anchor);
        this.menu = new MenuModel(this.popup.getMenu());
        // The listener field is read at click time, so it can be set any time before a click. With
        // no listener set, the click is still reported as handled.
        this.popup.setOnMenuItemClickListener(item -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onMenuItemClick(item);
            }
            return true;
        });
    }

    public final void show() {
        this.popup.show();
    }
}
