/*
 * Toggles the drawer at edge 8388613 of the owner's DrawerLayout when the menu item is clicked. A
 * visible drawer is closed unless its lock mode is 2; otherwise it is opened unless its lock mode
 * is 1.
 */
package app.ui;

import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final DrawerToggleCallback owner;

    public DrawerMenuClickListener(DrawerToggleCallback drawerToggleCallback) {
        this.owner = drawerToggleCallback;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        DrawerToggleCallback drawerToggleCallback = this.owner;
        Intrinsics.checkNotNullParameter(drawerToggleCallback, "this$0");
        DrawerLayout drawerLayout = drawerToggleCallback.drawerLayout;
        // Throws if the owner's drawerLayout has not been set.
        Intrinsics.checkNotNull(drawerLayout);
        int lockMode = drawerLayout.getDrawerLockMode(8388613);
        if (drawerLayout.isDrawerVisible(8388613) && lockMode != 2) {
            drawerLayout.closeDrawer(8388613);
        } else if (lockMode != 1) {
            drawerLayout.openDrawer(8388613);
        }
        // Returning true marks the click as handled.
        return true;
    }
}
