/*
 * Binds the imagePhoto field of MyPhotoAdapter.OrderVH to the row's ImageView with id imagePhoto
 * and nulls it on unbind. Once unbind has run, target is null, so a second unbind throws.
 */
package com.calrelin.app.feature.profile.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class MyPhotoAdapter$OrderVH_ViewBinding implements Unbinder {
  private MyPhotoAdapter.OrderVH target;

  @UiThread
  public MyPhotoAdapter$OrderVH_ViewBinding(MyPhotoAdapter.OrderVH target, View source) {
    this.target = target;

    // Throws if source lacks an imagePhoto view or if that view is not an ImageView.
    target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.imagePhoto, "field 'imagePhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPhotoAdapter.OrderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePhoto = null;
  }
}
