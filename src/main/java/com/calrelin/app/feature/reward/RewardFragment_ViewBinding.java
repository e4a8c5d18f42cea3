/*
 * Binds the reward list's RecyclerView into RewardFragment's field and clears it on unbind, which
 * throws if called a second time.
 */
package com.calrelin.app.feature.reward;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

public class RewardFragment_ViewBinding implements Unbinder {
  private RewardFragment target;

  @UiThread
  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    this.target = target;

    // The lookup fails if the root view has no view with this id, or if that view is not a
    // RecyclerView.
    target.recyclerReward = Utils.findRequiredViewAsType(source, R.id.recyclerReward, "field 'recyclerReward'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerReward = null;
  }
}
