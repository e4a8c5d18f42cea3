package app.drawer;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Follows the drawer's slide, open and close events.
 */
public interface DrawerStateListener extends DrawerLayout.DrawerListener {
}
