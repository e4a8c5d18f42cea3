/*
 * Inflates a menu resource into a popup menu, using the context given at construction.
 */
package inflaters;

import android.content.Context;
import android.view.MenuInflater;

import menus.Menu;

/**
 * Inflates a menu resource into a popup's menu.
 */
public final class PopupMenuInflater {
    public final Context context;

    public PopupMenuInflater(Context context) {
        this.context = context;
    }

    public final void inflate(int menuRes, Menu menu) {
        // Builds a new MenuInflater on the stored context for each call and inflates into the
        // menu's target.
        new MenuInflater(this.context).inflate(menuRes, menu.target);
    }
}
