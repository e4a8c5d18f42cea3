/*
 * Connects HomeBarFragment's thirteen @BindView fields to views in an inflated layout and later
 * clears them. ButterKnife.bind(fragment, view) constructs this class, whose constructor looks up
 * each id under the given root and writes the view into the fragment's field. unbind reverses
 * that, and only once.
 */
package com.calrelin.app.feature.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class HomeBarFragment_ViewBinding implements Unbinder {
  private HomeBarFragment target;

  @UiThread
  public HomeBarFragment_ViewBinding(HomeBarFragment target, View source) {
    // Kept so unbind knows which fragment to clear; null afterwards marks the bindings as gone.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // class, and the quoted field name goes into that message, so the layout must hold all
    // thirteen ids.
    target.btnPost = Utils.findRequiredViewAsType(source, R.id.btnPost, "field 'btnPost'", ImageView.class);
    target.btnProfile = Utils.findRequiredViewAsType(source, R.id.btnProfile, "field 'btnProfile'", ImageView.class);
    target.btnWeb = Utils.findRequiredViewAsType(source, R.id.btnWeb, "field 'btnWeb'", ImageView.class);
    target.btnRaces = Utils.findRequiredViewAsType(source, R.id.btnRaces, "field 'btnRaces'", ImageView.class);
    target.btnSetting = Utils.findRequiredViewAsType(source, R.id.btnSetting, "field 'btnSetting'", ImageView.class);
    target.txtProfile = Utils.findRequiredViewAsType(source, R.id.txtProfile, "field 'txtProfile'", TextView.class);
    target.txtWeb = Utils.findRequiredViewAsType(source, R.id.txtWeb, "field 'txtWeb'", TextView.class);
    target.txtRaces = Utils.findRequiredViewAsType(source, R.id.txtRaces, "field 'txtRaces'", TextView.class);
    target.txtSettings = Utils.findRequiredViewAsType(source, R.id.txtSettings, "field 'txtSettings'", TextView.class);
    target.linearProfile = Utils.findRequiredViewAsType(source, R.id.linearProfile, "field 'linearProfile'", LinearLayout.class);
    target.linearWeb = Utils.findRequiredViewAsType(source, R.id.linearWeb, "field 'linearWeb'", LinearLayout.class);
    target.linearRaces = Utils.findRequiredViewAsType(source, R.id.linearRaces, "field 'linearRaces'", LinearLayout.class);
    target.linearSettings = Utils.findRequiredViewAsType(source, R.id.linearSettings, "field 'linearSettings'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBarFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Dropping the view references lets the fragment's old view hierarchy be garbage-collected
    // while the fragment object itself lives on.
    target.btnPost = null;
    target.btnProfile = null;
    target.btnWeb = null;
    target.btnRaces = null;
    target.btnSetting = null;
    target.txtProfile = null;
    target.txtWeb = null;
    target.txtRaces = null;
    target.txtSettings = null;
    target.linearProfile = null;
    target.linearWeb = null;
    target.linearRaces = null;
    target.linearSettings = null;
  }
}
