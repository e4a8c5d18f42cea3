/*
 * Wires the seven view fields of MyRaceAdapter.RaceVH to the views in a joined-race row, finding
 * each by id in source, and nulls all seven on unbind. The constructor runs once for each holder.
 * unbind may run only once, because the cleared target makes a second call throw.
 */
package com.calrelin.app.feature.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class MyRaceAdapter$RaceVH_ViewBinding implements Unbinder {
  private MyRaceAdapter.RaceVH target;

  @UiThread
  public MyRaceAdapter$RaceVH_ViewBinding(MyRaceAdapter.RaceVH target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or if the view found there is not of the
    // stated class, so the row layout must contain all seven ids.
    target.imageBadge = Utils.findRequiredViewAsType(source, R.id.imageBadge, "field 'imageBadge'", ImageView.class);
    target.imageRace = Utils.findRequiredViewAsType(source, R.id.imageRace, "field 'imageRace'", ImageView.class);
    target.joinedRaceView = Utils.findRequiredViewAsType(source, R.id.joinedRaceView, "field 'joinedRaceView'", CardView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTimestamp = Utils.findRequiredViewAsType(source, R.id.txtTimestamp, "field 'txtTimestamp'", TextView.class);
    target.txtBadgePercent = Utils.findRequiredViewAsType(source, R.id.txtBadgePercent, "field 'txtBadgePercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRaceAdapter.RaceVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.imageBadge = null;
    target.imageRace = null;
    target.joinedRaceView = null;
    target.txtCategory = null;
    target.txtTitle = null;
    target.txtTimestamp = null;
    target.txtBadgePercent = null;
  }
}
