/*
 * Looks up the toolbar, view pager and tab layout of a FollowActivity by id, stores them in its
 * fields, and clears them again on unbind. The one-argument constructor searches the activity's
 * window decor view.
 */
package com.calrelin.app.feature.follow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calrelin.app.R;

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowActivity_ViewBinding(FollowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type, so the
    // layout must contain all three.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the target reference is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
