/*
 * Looks up the list, progress bar, search box and clear button of a FollowFragment inside the
 * given view, stores them in its fields, and clears them again on unbind. Unlike the activity
 * binding, the source view must be passed in.
 */
package com.calrelin.app.feature.follow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class FollowFragment_ViewBinding implements Unbinder {
  private FollowFragment target;

  @UiThread
  public FollowFragment_ViewBinding(FollowFragment target, View source) {
    this.target = target;

    // Each lookup throws if a view with this id is missing or has another type, so the fragment
    // layout must contain all four.
    target.recyclerFollow = Utils.findRequiredViewAsType(source, R.id.recyclerFollow, "field 'recyclerFollow'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFollow = null;
    target.progressBar = null;
    target.editSearch = null;
    target.btnClear = null;
  }
}
