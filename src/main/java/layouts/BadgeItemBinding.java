/*
 * Holds the views of one inflated layout as typed fields, and getRoot hands its root to whatever
 * hosts the binding. Each of the two constructors fills the fields for a different layout. The
 * first sets the tabs, toolbar container and pager. The second sets the two buttons and the
 * toolbar layout, and sets tabs, toolbarContainer and pager to null. Callers should read only the
 * fields that their layout's constructor filled.
 */
package layouts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import widgets.SelectorManager;

/**
 * Binding of the follow lists screen (activity_follow_page): the Followers/Following tabs over
 * their pager, under the toolbar.
 */
public final class BadgeItemBinding implements ViewBinding {
    /**
     * Typed as ViewGroup so that either constructor's root fits, a FrameLayout or a
     * ConstraintLayout.
     */
    public final ViewGroup root;
    public final TabLayout tabs;
    public final SelectorManager toolbarContainer;
    public final ViewPager pager;

    public BadgeItemBinding(FrameLayout root, TabLayout tabs, SelectorManager toolbarContainer, ViewPager pager) {
        this.root = root;
        this.tabs = tabs;
        this.toolbarContainer = toolbarContainer;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    // y3: members for the notification permission screen (activity_permit_notification): its
    // two buttons under the toolbar, in a ConstraintLayout root.
    public Object primaryButton;
    public Object secondaryButton;
    public selectors.SelectorManager toolbarLayout;

    public BadgeItemBinding(androidx.constraintlayout.widget.ConstraintLayout root, android.widget.Button primaryButton,
            android.widget.Button secondaryButton, selectors.SelectorManager toolbarLayout) {
        this.root = root;
        this.tabs = null;
        this.toolbarContainer = null;
        this.pager = null;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbarLayout = toolbarLayout;
    }
}
