/*
 * Binds the share screen's views to fields of ShareOverlayActivity and releases them again. Either
 * constructor looks up every required id in the view tree and assigns it to the matching activity
 * field. unbind later nulls those same fields, so the activity must not read a bound field before
 * binding or after unbinding.
 */
package com.calrelin.app.feature.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

/**
 * Implements Unbinder so its owner can release the views through unbind exactly once.
 */
public class ShareOverlayActivity_ViewBinding implements Unbinder {
  private ShareOverlayActivity target;

  @UiThread
  public ShareOverlayActivity_ViewBinding(ShareOverlayActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's content are found;
    // the activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareOverlayActivity_ViewBinding(ShareOverlayActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the tree or the
    // view is not of the given class, so a layout change shows up here rather than as a later
    // null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnGallery = Utils.findRequiredViewAsType(source, R.id.btnGallery, "field 'btnGallery'", CardView.class);
    target.btnCamera = Utils.findRequiredViewAsType(source, R.id.btnCamera, "field 'btnCamera'", CardView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", CardView.class);
    target.imageShare = Utils.findRequiredViewAsType(source, R.id.imageShare, "field 'imageShare'", ImageView.class);
    target.imageView18 = Utils.findRequiredViewAsType(source, R.id.imageView18, "field 'imageView18'", ImageView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtPace = Utils.findRequiredViewAsType(source, R.id.txtPace, "field 'txtPace'", TextView.class);
    target.txtRun = Utils.findRequiredViewAsType(source, R.id.txtRun, "field 'txtRun'", TextView.class);
    target.txtEventName = Utils.findRequiredViewAsType(source, R.id.txtEventName, "field 'txtEventName'", TextView.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txtProgress, "field 'txtProgress'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.sharedLayout = Utils.findRequiredViewAsType(source, R.id.sharedLayout, "field 'sharedLayout'", MotionLayout.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", CardView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareOverlayActivity target = this.target;
    // Clearing the reference before nulling the fields makes a second unbind call throw instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree.
    target.toolbar = null;
    target.btnGallery = null;
    target.btnCamera = null;
    target.btnSave = null;
    target.imageShare = null;
    target.imageView18 = null;
    target.txtDistance = null;
    target.txtPace = null;
    target.txtRun = null;
    target.txtEventName = null;
    target.txtProgress = null;
    target.txtCategory = null;
    target.progressBar = null;
    target.sharedLayout = null;
    target.btnLeft = null;
    target.btnRight = null;
  }
}
