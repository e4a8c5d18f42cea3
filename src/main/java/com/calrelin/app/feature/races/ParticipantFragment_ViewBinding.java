/*
 * Connects ParticipantFragment's six view fields to views in its inflated layout, and detaches
 * them again. The constructor finds each id under source with Utils.findRequiredViewAsType, which
 * fails when a view is missing or of another class. unbind clears the target reference and nulls
 * every bound field. Calling unbind a second time throws, because the null target marks the
 * binding as released.
 */
package com.calrelin.app.feature.races;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class ParticipantFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ParticipantFragment target;

  @UiThread
  public ParticipantFragment_ViewBinding(ParticipantFragment target, View source) {
    this.target = target;

    target.recyclerParticipants = Utils.findRequiredViewAsType(source, R.id.recyclerParticipants, "field 'recyclerParticipants'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.mainFrame, "field 'mainFrame'", FrameLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantFragment target = this.target;
    // unbind may run only once per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping views of the released layout.
    target.recyclerParticipants = null;
    target.toolbar = null;
    target.progressBar = null;
    target.mainFrame = null;
    target.editSearch = null;
    target.btnClear = null;
  }
}
