/*
 * Holds the race details screen's views in untyped public fields that the activity assigns one by
 * one, then returns the root through the ViewBinding contract.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The race details screen's views (layout activity_race_details), filled in by
 * RaceDetailsActivity.onCreate. The fields are read with casts, so they are typed loosely.
 */
public final class HomeBinding implements ViewBinding {
    public Object root;
    public Object registrationPeriod;
    public Object registrationPeriodHide;
    public Object collapsingToolbarLayout;
    public Object collapsingToolbar;
    public Object content;
    public Object headerImage;
    public Object bannerImage;
    public Object scrollView;
    public Object toolbar;
    public Object liveBinding;
    public Object registerBinding;
    public Object packageLayout;
    public Object registrationButtonLayout;

    @NonNull
    @Override
    public View getRoot() {
        // The cast means root must hold a View by the time getRoot is called, or it throws
        // ClassCastException.
        return (View) root;
    }
}
