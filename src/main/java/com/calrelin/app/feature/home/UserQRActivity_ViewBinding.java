/*
 * Wires UserQRActivity's three @BindView fields to their views and clears them on unbind, which
 * may be called only once.
 */
package com.calrelin.app.feature.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class UserQRActivity_ViewBinding implements Unbinder {
  private UserQRActivity target;

  @UiThread
  public UserQRActivity_ViewBinding(UserQRActivity target) {
    // An activity has no root passed in, so lookups start from the window's decor view, which
    // contains the content view; setContentView must run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserQRActivity_ViewBinding(UserQRActivity target, View source) {
    this.target = target;

    target.txtMemberId = Utils.findRequiredViewAsType(source, R.id.txtMemberId, "field 'txtMemberId'", TextView.class);
    target.imageQr = Utils.findRequiredViewAsType(source, R.id.imageQr, "field 'imageQr'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserQRActivity target = this.target;
    // A repeated unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMemberId = null;
    target.imageQr = null;
    target.toolbar = null;
  }
}
