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
        Intrinsics.checkNotNull(drawerLayout);
        // 8388613 is Gravity.END; the menu item acts on the end-side drawer.
        int lockMode = drawerLayout.g(8388613);
        View drawerView = drawerLayout.d(8388613);
        // Closes the drawer if it is open and not locked open (mode 2).
        if ((drawerView != null ? DrawerLayout.o(drawerView) : false) && lockMode != 2) {
            View drawerToClose = drawerLayout.d(8388613);
            if (drawerToClose != null) {
                drawerLayout.b(drawerToClose);
            } else {
                // Throws if the layout has no drawer at the end edge.
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(8388613));
            }
        } else if (lockMode != 1) {
            View drawerToOpen = drawerLayout.d(8388613);
            if (drawerToOpen != null) {
                drawerLayout.p(drawerToOpen);
            } else {
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(8388613));
            }
        }
        // Always reports the click as handled.
        return true;
    }
}
