/*
 * Connects the view fields of a RewardAdapter.OrderVH to the child views of its row, and later
 * releases them. The holder's constructor calls ButterKnife.bind(this, itemView), which creates
 * this object and looks up all eight views by id. A later unbind call detaches the holder so its
 * views can be dropped with it.
 */
package com.calrelin.app.feature.reward.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class RewardAdapter$OrderVH_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which also marks the binding as released.
   */
  private RewardAdapter.OrderVH target;

  @UiThread
  public RewardAdapter$OrderVH_ViewBinding(RewardAdapter.OrderVH target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field name if the row has no view with
    // that id, or if that view is of another type. A layout missing any of these ids therefore
    // fails when the holder is built.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.txtStarDeduction = Utils.findRequiredViewAsType(source, R.id.txtStarDeduction, "field 'txtStarDeduction'", TextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txtQuantity, "field 'txtQuantity'", TextView.class);
    target.imageReward = Utils.findRequiredViewAsType(source, R.id.imageReward, "field 'imageReward'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardAdapter.OrderVH target = this.target;
    // A second unbind call lands here and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDesc = null;
    target.txtDate = null;
    target.txtDiscount = null;
    target.txtStarDeduction = null;
    target.txtQuantity = null;
    target.imageReward = null;
    target.mainLayout = null;
  }
}
