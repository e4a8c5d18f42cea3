/*
 * Binds the five views of a follow row holder to its fields by resource id, and clears them again
 * on unbind. The constructor looks up each view in the given root and fails if one is missing or
 * has the wrong class. unbind nulls the same fields and may run only once per binding.
 */
package com.calrelin.app.feature.follow.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FollowAdapter$OrderVH_ViewBinding implements Unbinder {
  private FollowAdapter.OrderVH target;

  @UiThread
  public FollowAdapter$OrderVH_ViewBinding(FollowAdapter.OrderVH target, View source) {
    this.target = target;

    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
    target.imageGender = Utils.findRequiredViewAsType(source, R.id.imageGender, "field 'imageGender'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'btnFollow'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowAdapter.OrderVH target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above fire on any later call.
    this.target = null;

    target.profile_image = null;
    target.mainLayout = null;
    target.imageGender = null;
    target.txtName = null;
    target.btnFollow = null;
  }
}
