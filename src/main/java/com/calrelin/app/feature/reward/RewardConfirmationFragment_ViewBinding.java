/*
 * Looks up the eight views of the reward confirmation dialog in a given root view and assigns them
 * to the fragment's fields. Every lookup is required, so a missing id or a view of the wrong type
 * fails the binding. unbind nulls the stored target first and then every bound field, so a second
 * call throws.
 */
package com.calrelin.app.feature.reward;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class RewardConfirmationFragment_ViewBinding implements Unbinder {
  private RewardConfirmationFragment target;

  @UiThread
  public RewardConfirmationFragment_ViewBinding(RewardConfirmationFragment target, View source) {
    this.target = target;

    // Each lookup fails if the view is absent or of another type; the quoted field name goes into
    // that failure's message.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnClaim = Utils.findRequiredViewAsType(source, R.id.btnClaim, "field 'btnClaim'", Button.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.txtClaimCount = Utils.findRequiredViewAsType(source, R.id.txtClaimCount, "field 'txtClaimCount'", TextView.class);
    target.txtStarDeduction = Utils.findRequiredViewAsType(source, R.id.txtStarDeduction, "field 'txtStarDeduction'", TextView.class);
    target.imageReward = Utils.findRequiredViewAsType(source, R.id.imageReward, "field 'imageReward'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local lets the lines below clear the fragment's views after the
    // binding itself is marked cleared.
    RewardConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnClaim = null;
    target.txtTitle = null;
    target.txtDesc = null;
    target.txtDiscount = null;
    target.txtClaimCount = null;
    target.txtStarDeduction = null;
    target.imageReward = null;
  }
}
