/*
 * Keeps an arrow drawable and a menu item's title in step with a drawer's position. The drawer
 * events and setPosition all call applyToggleProgress with 0 for closed, 1 for open, or a clamped
 * slide offset in between. At 0 or 1 it also sets verticalMirror and the title from closedTitleRes
 * or openTitleRes; every call sets the drawable's progress. The fields are set from outside:
 * toggleDrawable must not be null, and toggleItem must be set whenever 0 or 1 arrives, or the
 * checks throw. DrawerMenuClickListener reads drawerLayout.
 */
package app.ui;

import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;
import app.graphics.ArrowDrawable;
import app.drawer.DrawerStateListener;
import android.view.View;

public final class DrawerToggleCallback implements DrawerStateListener {
    public int closedTitleRes;
    public DrawerLayout drawerLayout;
    public FrameLayout frameLayout;
    public int openTitleRes;
    public MenuItem toggleItem;
    public ArrowDrawable toggleDrawable;

    public final void applyToggleProgress(float f) {
        ArrowDrawable drawable = this.toggleDrawable;
        if (f == 1.0f) {
            Intrinsics.checkNotNull(drawable);
            // verticalMirror changes only when it differs, so invalidateSelf redraws only on a
            // flip.
            if (!drawable.verticalMirror) {
                drawable.verticalMirror = true;
                drawable.invalidateSelf();
            }
            getToggleItem().setTitle(this.openTitleRes);
        } else if (f == 0.0f) {
            Intrinsics.checkNotNull(drawable);
            if (drawable.verticalMirror) {
                drawable.verticalMirror = false;
                drawable.invalidateSelf();
            }
            getToggleItem().setTitle(this.closedTitleRes);
        }
        Intrinsics.checkNotNull(drawable);
        drawable.setProgress(f);
    }

    public final MenuItem getToggleItem() {
        MenuItem menuItem = this.toggleItem;
        if (menuItem != null) {
            return menuItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toggleItem");
        throw null;
    }

    /** Sets the arrow and the menu title for a drawer that is open (1) or closed (0). */
    public final void setPosition(float position) {
        applyToggleProgress(position);
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Worked example: an offset of 1.2 clamps to 1.0 and takes the open branch. Offsets
        // strictly between 0 and 1 only update the progress.
        applyToggleProgress(Math.min(1.0f, Math.max(0.0f, slideOffset)));
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        applyToggleProgress(1.0f);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        applyToggleProgress(0.0f);
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
    }
}
