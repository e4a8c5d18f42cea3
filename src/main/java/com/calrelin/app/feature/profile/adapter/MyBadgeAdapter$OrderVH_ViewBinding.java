/*
 * Binds the imageBadge field of MyBadgeAdapter.OrderVH to the row's ImageView with id imageBadge,
 * and nulls it on unbind. The constructor must run first, and a second unbind throws.
 */
package com.calrelin.app.feature.profile.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class MyBadgeAdapter$OrderVH_ViewBinding implements Unbinder {
  private MyBadgeAdapter.OrderVH target;

  @UiThread
  public MyBadgeAdapter$OrderVH_ViewBinding(MyBadgeAdapter.OrderVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no imageBadge view or if that view is not an
    // ImageView.
    target.imageBadge = Utils.findRequiredViewAsType(source, R.id.imageBadge, "field 'imageBadge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBadgeAdapter.OrderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBadge = null;
  }
}
