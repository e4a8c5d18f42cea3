/*
 * Binds ClaimedFragment's recyclerReward from the fragment's inflated view for ButterKnife and
 * clears it again on unbind.
 */
package com.calrelin.app.feature.reward;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class ClaimedFragment_ViewBinding implements Unbinder {
  private ClaimedFragment target;

  @UiThread
  public ClaimedFragment_ViewBinding(ClaimedFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id or if that view is not a RecyclerView.
    target.recyclerReward = Utils.findRequiredViewAsType(source, R.id.recyclerReward, "field 'recyclerReward'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimedFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerReward = null;
  }
}
