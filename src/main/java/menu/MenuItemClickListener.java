/*
 * Returns nothing, so a listener cannot report whether it handled the click.
 */
package menu;

import android.view.MenuItem;

/**
 * Receives the clicked item of a popup menu.
 */
public interface MenuItemClickListener {
    void onMenuItemClick(MenuItem menuItem);
}
