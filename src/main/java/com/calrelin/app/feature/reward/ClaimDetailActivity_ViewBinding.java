/*
 * Binds and unbinds ClaimDetailActivity's ten view fields for ButterKnife. The one-argument
 * constructor uses the window's decor view as the search root and delegates to the two-argument
 * one, which looks up each id and assigns it to the matching field. unbind nulls every field and
 * the stored target so the views can be released; it may be called only once.
 */
package com.calrelin.app.feature.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class ClaimDetailActivity_ViewBinding implements Unbinder {
  private ClaimDetailActivity target;

  @UiThread
  public ClaimDetailActivity_ViewBinding(ClaimDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimDetailActivity_ViewBinding(ClaimDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is not of the
    // given class, naming the field in the message.
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtDiscount = Utils.findRequiredViewAsType(source, R.id.txtDiscount, "field 'txtDiscount'", TextView.class);
    target.txtValidity = Utils.findRequiredViewAsType(source, R.id.txtValidity, "field 'txtValidity'", TextView.class);
    target.txtStarDeduction = Utils.findRequiredViewAsType(source, R.id.txtStarDeduction, "field 'txtStarDeduction'", TextView.class);
    target.txtReferenceNo = Utils.findRequiredViewAsType(source, R.id.txtReferenceNo, "field 'txtReferenceNo'", TextView.class);
    target.imageBarCode = Utils.findRequiredViewAsType(source, R.id.imageBarCode, "field 'imageBarCode'", ImageView.class);
    target.imageReward = Utils.findRequiredViewAsType(source, R.id.imageReward, "field 'imageReward'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStatus = null;
    target.txtTitle = null;
    target.txtDesc = null;
    target.txtDiscount = null;
    target.txtValidity = null;
    target.txtStarDeduction = null;
    target.txtReferenceNo = null;
    target.imageBarCode = null;
    target.imageReward = null;
    target.toolbar = null;
  }
}
