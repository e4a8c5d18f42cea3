/*
 * Builds a new MenuInflater from the stored context on each call. It inflates the resource into
 * the model's target menu, adding the items after any the menu already holds.
 */
package menus;

import android.content.Context;
import android.view.MenuInflater;

import menumodel.MenuModel;

/**
 * Inflates a menu resource into a row popup's menu.
 */
public final class PopupMenuInflater {
    public final Context context;

    public PopupMenuInflater(Context context) {
        this.context = context;
    }

    public final void inflate(int menuRes, MenuModel menu) {
        new MenuInflater(this.context).inflate(menuRes, menu.target);
    }
}
