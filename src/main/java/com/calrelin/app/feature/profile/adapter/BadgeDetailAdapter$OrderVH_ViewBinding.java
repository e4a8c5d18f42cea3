/*
 * Binds the views of one badge detail row to fields of BadgeDetailAdapter.OrderVH and clears them
 * on unbind. The same holder carries both the stats header widgets and the proof widgets, so every
 * id listed here must exist in the row layout, even though the adapter hides one group per row.
 */
package com.calrelin.app.feature.profile.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;
import com.calrelin.app.ext.customui.DistanceProgress;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The dollar sign mirrors the nested holder class name BadgeDetailAdapter.OrderVH; ButterKnife
 * finds bindings through this naming, so renaming either class or moving OrderVH out of the
 * adapter breaks the lookup.
 */
public class BadgeDetailAdapter$OrderVH_ViewBinding implements Unbinder {
  private BadgeDetailAdapter.OrderVH target;

  /**
   * Only the two-argument form exists because a holder has no window of its own; source is the
   * inflated row view handed to the holder's constructor.
   */
  @UiThread
  public BadgeDetailAdapter$OrderVH_ViewBinding(BadgeDetailAdapter.OrderVH target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at once with the quoted field name, so the
    // layout and these field types must stay in step.
    target.imagePersonal = Utils.findRequiredViewAsType(source, R.id.imagePersonal, "field 'imagePersonal'", CircleImageView.class);
    target.imageBadge = Utils.findRequiredViewAsType(source, R.id.imageBadge, "field 'imageBadge'", ImageView.class);
    target.statsLayout = Utils.findRequiredViewAsType(source, R.id.statsLayout, "field 'statsLayout'", ConstraintLayout.class);
    target.proofLayout = Utils.findRequiredViewAsType(source, R.id.proofLayout, "field 'proofLayout'", ConstraintLayout.class);
    target.linearBtnMenu = Utils.findRequiredViewAsType(source, R.id.linearBtnMenu, "field 'linearBtnMenu'", LinearLayout.class);
    target.btnAddRun = Utils.findRequiredViewAsType(source, R.id.btnAddRun, "field 'btnAddRun'", Button.class);
    target.btnViewDetails = Utils.findRequiredViewAsType(source, R.id.btnViewDetails, "field 'btnViewDetails'", Button.class);
    target.btnViewShare = Utils.findRequiredViewAsType(source, R.id.btnViewShare, "field 'btnViewShare'", ImageButton.class);
    target.txtPace = Utils.findRequiredViewAsType(source, R.id.txtPace, "field 'txtPace'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtRun = Utils.findRequiredViewAsType(source, R.id.txtRun, "field 'txtRun'", TextView.class);
    target.txtCategoryGoal = Utils.findRequiredViewAsType(source, R.id.txtCategoryGoal, "field 'txtCategoryGoal'", TextView.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txtProgress, "field 'txtProgress'", TextView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", TextView.class);
    target.txtPaceAndDistance = Utils.findRequiredViewAsType(source, R.id.txtPaceAndDistance, "field 'txtPaceAndDistance'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtCreated = Utils.findRequiredViewAsType(source, R.id.txtCreated, "field 'txtCreated'", TextView.class);
    target.imageProof = Utils.findRequiredViewAsType(source, R.id.imageProof, "field 'imageProof'", ImageView.class);
    // The view with this id must really be a DistanceProgress in the layout, since the lookup
    // casts to that class.
    target.progressDistance = Utils.findRequiredViewAsType(source, R.id.progressDistance, "field 'progressDistance'", DistanceProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgeDetailAdapter.OrderVH target = this.target;
    // Reading the field into a local and clearing it first turns a repeat unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the holder's references to the row's views; any later access
    // through the holder sees null.
    target.imagePersonal = null;
    target.imageBadge = null;
    target.statsLayout = null;
    target.proofLayout = null;
    target.linearBtnMenu = null;
    target.btnAddRun = null;
    target.btnViewDetails = null;
    target.btnViewShare = null;
    target.txtPace = null;
    target.txtDistance = null;
    target.txtRun = null;
    target.txtCategoryGoal = null;
    target.txtProgress = null;
    target.txtId = null;
    target.txtPaceAndDistance = null;
    target.txtStatus = null;
    target.txtCreated = null;
    target.imageProof = null;
    target.progressDistance = null;
  }
}
