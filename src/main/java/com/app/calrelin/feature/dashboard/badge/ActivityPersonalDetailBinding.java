/*
 * A plain holder of the screen's views. The constructor stores each view as given, with no lookup,
 * inflation or null check. getRoot returns the top LinearLayout for code that works with any
 * ViewBinding.
 */
package com.app.calrelin.feature.dashboard.badge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of activity_personal_detail, the personal stats screen, under the name the screen gives
 * it (other screens' bindings in databinding and app.databinding have the same name). The screen
 * builds it from the views it looks up; the year spinner is also named spinner.
 */
public final class ActivityPersonalDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final CircleImageView profileImage;
    public final RecyclerView recyclerView;
    public final Spinner yearSpinner;
    public final Spinner spinner;
    /** The label of the number of runs. */
    public final TextView runLabel;
    public final Toolbar toolbar;
    public final TextView distanceText;
    public final TextView paceText;
    public final TextView runCountText;
    public final TextView titleText;

    /**
     * Ten parameters fill eleven fields, so the caller passes the year spinner once. Several
     * TextViews sit side by side, and swapping two would compile but show text in the wrong place.
     */
    public ActivityPersonalDetailBinding(LinearLayout root, CircleImageView profileImage, RecyclerView recyclerView,
            Spinner yearSpinner, TextView runLabel, Toolbar toolbar, TextView distanceText, TextView paceText,
            TextView runCountText, TextView titleText) {
        this.root = root;
        this.profileImage = profileImage;
        this.recyclerView = recyclerView;
        this.yearSpinner = yearSpinner;
        // Both names refer to one view, so a listener or selection set through either one is seen
        // through the other.
        this.spinner = yearSpinner;
        this.runLabel = runLabel;
        this.toolbar = toolbar;
        this.distanceText = distanceText;
        this.paceText = paceText;
        this.runCountText = runCountText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
