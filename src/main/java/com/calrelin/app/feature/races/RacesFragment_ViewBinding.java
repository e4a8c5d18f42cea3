/*
 * Connects the recycler, empty-state text and progress bar of a RacesFragment layout to its
 * fields, and clears them again. The constructor fails through findRequiredViewAsType when an id
 * is absent or has the wrong type. unbind detaches the target before nulling the three fields, so
 * a second call throws IllegalStateException.
 */
package com.calrelin.app.feature.races;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class RacesFragment_ViewBinding implements Unbinder
{
    private RacesFragment target;

    @UiThread
    public RacesFragment_ViewBinding(RacesFragment target, View source)
    {
        this.target = target;

        target.recyclerRaces = Utils.findRequiredViewAsType(source, R.id.recyclerRaces, "field 'recyclerRaces'", RecyclerView.class);
        target.txtNoEvent = Utils.findRequiredViewAsType(source, R.id.txtNoEvent, "field 'txtNoEvent'", TextView.class);
        target.progressRace = Utils.findRequiredViewAsType(source, R.id.progressRace, "field 'progressRace'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        RacesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerRaces = null;
        target.txtNoEvent = null;
        target.progressRace = null;
    }
}
