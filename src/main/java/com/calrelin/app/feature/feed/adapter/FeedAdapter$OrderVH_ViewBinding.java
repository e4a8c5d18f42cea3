/*
 * Connects the four views of one feed row to the fields of FeedAdapter.OrderVH and later releases
 * them. The constructor looks each view up by id inside the row view and stores it on the holder.
 * unbind clears the holder's fields and this binding's reference, and it may run only once.
 */
package com.calrelin.app.feature.feed.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedAdapter$OrderVH_ViewBinding implements Unbinder {
  private FeedAdapter.OrderVH target;

  @UiThread
  public FeedAdapter$OrderVH_ViewBinding(FeedAdapter.OrderVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // the row layout or the view found has another type.
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedAdapter.OrderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile_image = null;
    target.mainLayout = null;
    target.txtDetail = null;
    target.txtTime = null;
  }
}
