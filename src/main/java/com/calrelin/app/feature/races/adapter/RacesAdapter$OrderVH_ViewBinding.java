/*
 * Binds the seven views of a RacesAdapter.OrderVH row to its fields and clears them on unbind.
 * Each view is found by id in the row and must exist with the stated type, or construction fails
 * and names the field.
 */
package com.calrelin.app.feature.races.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class RacesAdapter$OrderVH_ViewBinding implements Unbinder {
  private RacesAdapter.OrderVH target;

  @UiThread
  public RacesAdapter$OrderVH_ViewBinding(RacesAdapter.OrderVH target, View source) {
    this.target = target;

    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    // The field txtRunners is bound to the view with id txtRun, so the field name and the id
    // differ. Renaming either one must keep this pairing.
    target.txtRunners = Utils.findRequiredViewAsType(source, R.id.txtRun, "field 'txtRunners'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTimestamp = Utils.findRequiredViewAsType(source, R.id.txtTimestamp, "field 'txtTimestamp'", TextView.class);
    target.txtEventStatus = Utils.findRequiredViewAsType(source, R.id.txtEventStatus, "field 'txtEventStatus'", TextView.class);
    target.imageRaces = Utils.findRequiredViewAsType(source, R.id.imageRaces, "field 'imageRaces'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RacesAdapter.OrderVH target = this.target;
    // A repeated unbind throws, because the first call has already dropped target. The fields are
    // then nulled so the row's views are no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCategory = null;
    target.txtRunners = null;
    target.txtTitle = null;
    target.txtTimestamp = null;
    target.txtEventStatus = null;
    target.imageRaces = null;
    target.mainLayout = null;
  }
}
