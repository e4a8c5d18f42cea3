/*
 * Binds the two views of a JoinedRunnerAdapter.OrderVH row to its fields and clears them again.
 * The constructor looks up each view by id in the row view and fails if it is absent or of another
 * type. unbind nulls the fields and may run only once per binding.
 */
package com.calrelin.app.feature.races.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class JoinedRunnerAdapter$OrderVH_ViewBinding implements Unbinder {
  private JoinedRunnerAdapter.OrderVH target;

  @UiThread
  public JoinedRunnerAdapter$OrderVH_ViewBinding(JoinedRunnerAdapter.OrderVH target, View source) {
    this.target = target;

    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinedRunnerAdapter.OrderVH target = this.target;
    // A second unbind lands here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile_image = null;
    target.mainLayout = null;
  }
}
