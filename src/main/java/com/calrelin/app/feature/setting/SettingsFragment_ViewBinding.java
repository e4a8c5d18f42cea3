/*
 * Binds SettingsFragment's seven view fields to views found in the inflated layout, and clears
 * them again on unbind. The constructor looks up each view by id and casts it to the declared
 * type. It fails with an exception naming the field if a view is missing or has the wrong type.
 * unbind may run once per binding object; a second call throws IllegalStateException.
 */
package com.calrelin.app.feature.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // The quoted field name only serves to identify the field in the exception raised when the
    // lookup fails.
    target.btnAdmin = Utils.findRequiredViewAsType(source, R.id.btnAdmin, "field 'btnAdmin'", Button.class);
    target.btnTerms = Utils.findRequiredViewAsType(source, R.id.btnTerms, "field 'btnTerms'", Button.class);
    target.btnPrivacy = Utils.findRequiredViewAsType(source, R.id.btnPrivacy, "field 'btnPrivacy'", Button.class);
    target.btnAbout = Utils.findRequiredViewAsType(source, R.id.btnAbout, "field 'btnAbout'", Button.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btnLogout, "field 'btnLogout'", Button.class);
    target.txtMemberId = Utils.findRequiredViewAsType(source, R.id.txtMemberId, "field 'txtMemberId'", TextView.class);
    target.imageQr = Utils.findRequiredViewAsType(source, R.id.imageQr, "field 'imageQr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // Holds because target is set to null on the next line, so a repeated unbind is caught by this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to its old view hierarchy once the views
    // are released.
    target.btnAdmin = null;
    target.btnTerms = null;
    target.btnPrivacy = null;
    target.btnAbout = null;
    target.btnLogout = null;
    target.txtMemberId = null;
    target.imageQr = null;
  }
}
