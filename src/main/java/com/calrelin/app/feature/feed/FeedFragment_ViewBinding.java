/*
 * Binds FeedFragment's nine view fields to views found by id under a given root view, and clears
 * them again on unbind. The constructor does all lookups at once. Butter Knife's
 * findRequiredViewAsType throws an exception naming the field if an id is absent or its view has
 * another type. unbind can succeed only once per binding, because it drops the target first.
 */
package com.calrelin.app.feature.feed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class FeedFragment_ViewBinding implements Unbinder {
    private FeedFragment target;

    @UiThread
    public FeedFragment_ViewBinding(FeedFragment target, View source) {
        this.target = target;

        target.txtToday = Utils.findRequiredViewAsType(source, R.id.txtToday, "field 'txtToday'", TextView.class);
        target.txtWeek = Utils.findRequiredViewAsType(source, R.id.txtWeek, "field 'txtWeek'", TextView.class);
        target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", TextView.class);

        target.txtLToday = Utils.findRequiredViewAsType(source, R.id.txtLToday, "field 'txtLToday'", TextView.class);
        target.txtLWeek = Utils.findRequiredViewAsType(source, R.id.txtLWeek, "field 'txtLWeek'", TextView.class);
        target.txtLMonth = Utils.findRequiredViewAsType(source, R.id.txtLMonth, "field 'txtLMonth'", TextView.class);

        target.recyclerFeed = Utils.findRequiredViewAsType(source, R.id.recyclerFeed, "field 'recyclerFeed'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        // The view with id constraintLayout4 is stored in the field named totalLayout, which the
        // fragment animates on a fling.
        target.totalLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'totalLayout'",
                ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedFragment feedFragment = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (feedFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is dropped before the fields are nulled, so the binding no longer holds
            // the fragment after this call.
            this.target = null;

            feedFragment.txtToday = null;
            feedFragment.txtWeek = null;
            feedFragment.txtMonth = null;

            feedFragment.txtLToday = null;
            feedFragment.txtLWeek = null;
            feedFragment.txtLMonth = null;

            feedFragment.recyclerFeed = null;
            feedFragment.swipeRefresh = null;
            feedFragment.totalLayout = null;
        }
    }
}
