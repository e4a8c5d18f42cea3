/*
 * Binds the fourteen child views of a post row to the matching fields of a
 * PostFeedAdapter.PostFeedVH, and later releases them through ButterKnife's Unbinder. The
 * constructor looks up each view by id in the row and casts it to the field's type. unbind nulls
 * the same fields so the holder stops holding the views, and it may run only once.
 */
package com.calrelin.app.feature.post.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostFeedAdapter$PostFeedVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is set to null on unbind, which is how a cleared binding is
   * recognised.
   */
  private PostFeedAdapter.PostFeedVH target;

  @UiThread
  public PostFeedAdapter$PostFeedVH_ViewBinding(PostFeedAdapter.PostFeedVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type. The quoted
    // field name is put into that error message.
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
    target.imageFeed = Utils.findRequiredViewAsType(source, R.id.imageFeed, "field 'imageFeed'", ImageView.class);
    target.imageLike = Utils.findRequiredViewAsType(source, R.id.imageLike, "field 'imageLike'", ImageView.class);
    target.imageFlag = Utils.findRequiredViewAsType(source, R.id.imageFlag, "field 'imageFlag'", ImageView.class);
    target.txtLike = Utils.findRequiredViewAsType(source, R.id.txtLike, "field 'txtLike'", TextView.class);
    target.txtFlag = Utils.findRequiredViewAsType(source, R.id.txtFlag, "field 'txtFlag'", TextView.class);
    target.txtLikes = Utils.findRequiredViewAsType(source, R.id.txtLikes, "field 'txtLikes'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtCaption = Utils.findRequiredViewAsType(source, R.id.txtCaption, "field 'txtCaption'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", TextView.class);
    target.txtAgo = Utils.findRequiredViewAsType(source, R.id.txtAgo, "field 'txtAgo'", TextView.class);
    target.imageOptions = Utils.findRequiredViewAsType(source, R.id.imageOptions, "field 'imageOptions'", ImageView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostFeedAdapter.PostFeedVH target = this.target;
    // A second unbind finds target already null and throws. Because target is nulled before the
    // fields below, any later call trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile_image = null;
    target.imageFeed = null;
    target.imageLike = null;
    target.imageFlag = null;
    target.txtLike = null;
    target.txtFlag = null;
    target.txtLikes = null;
    target.txtName = null;
    target.txtDistance = null;
    target.txtCaption = null;
    target.txtLocation = null;
    target.txtAgo = null;
    target.imageOptions = null;
    target.progressLayout = null;
  }
}
