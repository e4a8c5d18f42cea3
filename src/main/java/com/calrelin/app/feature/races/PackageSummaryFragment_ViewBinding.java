/*
 * Connects PackageSummaryFragment's seven view fields to views in its inflated layout, and
 * detaches them again. The constructor looks up each id under source with
 * Utils.findRequiredViewAsType, which fails when the id is absent or the view is not of the given
 * class, and assigns the result to the matching field. unbind clears the target reference first
 * and then nulls every bound field. A second unbind call throws because target is already null.
 */
package com.calrelin.app.feature.races;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class PackageSummaryFragment_ViewBinding implements Unbinder {
  /**
   * A null value here marks the binding as already released.
   */
  private PackageSummaryFragment target;

  @UiThread
  public PackageSummaryFragment_ViewBinding(PackageSummaryFragment target, View source) {
    this.target = target;

    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target.txtBackendLabel = Utils.findRequiredViewAsType(source, R.id.txtBackendLabel, "field 'txtBackendLabel'", TextView.class);
    target.txtBackend = Utils.findRequiredViewAsType(source, R.id.txtBackend, "field 'txtBackend'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.linearPaymentDetail = Utils.findRequiredViewAsType(source, R.id.linearPaymentDetail, "field 'linearPaymentDetail'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageSummaryFragment target = this.target;
    // unbind may run only once per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.txtAmount = null;
    target.txtBackendLabel = null;
    target.txtBackend = null;
    target.txtTotal = null;
    target.linearPaymentDetail = null;
    target.toolbar = null;
    target.btnPay = null;
  }
}
