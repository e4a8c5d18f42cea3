/*
 * Binds the four views of a ParticipantAdapter.OrderVH row to its fields and clears them again:
 * the profile image, the row layout, the gender icon and the name. Each lookup fails at
 * construction if the id is missing or the view has another type.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ParticipantAdapter$OrderVH_ViewBinding implements Unbinder {
  private ParticipantAdapter.OrderVH target;

  @UiThread
  public ParticipantAdapter$OrderVH_ViewBinding(ParticipantAdapter.OrderVH target, View source) {
    this.target = target;

    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
    target.imageGender = Utils.findRequiredViewAsType(source, R.id.imageGender, "field 'imageGender'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantAdapter.OrderVH target = this.target;
    // unbind may run once: it clears target first, so a repeat throws here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile_image = null;
    target.mainLayout = null;
    target.imageGender = null;
    target.txtName = null;
  }
}
