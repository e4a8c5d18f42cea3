/*
 * Holds untyped, public, mutable view slots that start null and are filled by whoever binds.
 * getRoot returns drawerLayout when it is set and mainContainer otherwise, and null if neither was
 * filled.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the home screen (activity_home: drawer, toolbar with the notification bell, tab frame)
 * and of the activity-feed tab (fragment_activity_feed), which binds into the same class. Callers
 * cast each view to its type.
 */
public final class HomeBinding implements ViewBinding {
    // activity_home
    public View mainContainer;
    public View contentFrame;
    public View drawerLayout;
    public View headerImage;
    public View notificationDot;
    public View drawerContainer;
    public View mainFrame;
    public View navigationView;
    public View toolbar;

    // fragment_activity_feed
    public View homeRecycler;
    public View homeRefresh;
    public View textBg;
    public View textBg2;
    public View textBg3;
    public View textBg5;
    public View textTotalDistance;

    @Override
    public View getRoot() {
        return this.drawerLayout != null ? this.drawerLayout : this.mainContainer;
    }
}
