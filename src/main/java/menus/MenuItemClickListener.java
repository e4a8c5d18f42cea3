/*
 * Has no return value, so a listener cannot signal whether the click was consumed.
 */
package menus;

import android.view.MenuItem;

/**
 * Receives the clicked item of a row's popup menu.
 */
public interface MenuItemClickListener {
    void onMenuItemClick(MenuItem menuItem);
}
