/*
 * Fills ProfileFragment's view fields from an inflated layout and later clears them again. The
 * constructor looks up each view by id under source with ButterKnife's
 * Utils.findRequiredViewAsType, which also casts it to the field's declared class. unbind nulls
 * the same fields and drops the target reference. The expected order is one construction, then at
 * most one unbind, because a second unbind throws.
 */
package com.calrelin.app.feature.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelin.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, and that null is what marks
   * the binding as already cleared.
   */
  private ProfileFragment target;

  /**
   * Runs on the UI thread with source as the root of the fragment's layout; every lookup is
   * required, so an id that is missing under source, or a view of another class, ends construction
   * with an exception whose message carries the quoted field description.
   */
  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // The "field 'txtEditProfile'" string is used only to name the field in the lookup's error
    // message; it does not affect which view is found.
    target.txtEditProfile = Utils.findRequiredViewAsType(source, R.id.txtEditProfile, "field 'txtEditProfile'", TextView.class);
    target.linearJoinedRace = Utils.findRequiredViewAsType(source, R.id.linearJoinedRace, "field 'linearJoinedRace'", LinearLayout.class);
    target.imageNoJoinedRace = Utils.findRequiredViewAsType(source, R.id.imageNoJoinedRace, "field 'imageNoJoinedRace'", ImageView.class);
    target.txtNoJoinedRace = Utils.findRequiredViewAsType(source, R.id.txtNoJoinedRace, "field 'txtNoJoinedRace'", TextView.class);
    target.recyclerPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerPhoto, "field 'recyclerPhoto'", RecyclerView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
    target.txtFollower = Utils.findRequiredViewAsType(source, R.id.txtFollower, "field 'txtFollower'", TextView.class);
    target.txtFollowing = Utils.findRequiredViewAsType(source, R.id.txtFollowing, "field 'txtFollowing'", TextView.class);
    target.txtBadgeCount = Utils.findRequiredViewAsType(source, R.id.txtBadgeCount, "field 'txtBadgeCount'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtPace = Utils.findRequiredViewAsType(source, R.id.txtPace, "field 'txtPace'", TextView.class);
    target.txtRunCount = Utils.findRequiredViewAsType(source, R.id.txtRunCount, "field 'txtRunCount'", TextView.class);
    target.txtNoPost = Utils.findRequiredViewAsType(source, R.id.txtNoPost, "field 'txtNoPost'", TextView.class);
    target.imageNoPost = Utils.findRequiredViewAsType(source, R.id.imageNoPost, "field 'imageNoPost'", ImageView.class);
    target.txtMyPost = Utils.findRequiredViewAsType(source, R.id.txtMyPost, "field 'txtMyPost'", TextView.class);
    target.txtMyPhoto = Utils.findRequiredViewAsType(source, R.id.txtMyPhoto, "field 'txtMyPhoto'", TextView.class);
    target.txtMyBadge = Utils.findRequiredViewAsType(source, R.id.txtMyBadge, "field 'txtMyBadge'", TextView.class);
    target.linearBadge1 = Utils.findRequiredViewAsType(source, R.id.linearBadge1, "field 'linearBadge1'", LinearLayout.class);
    target.linearBadge2 = Utils.findRequiredViewAsType(source, R.id.linearBadge2, "field 'linearBadge2'", LinearLayout.class);
    target.linearBadge3 = Utils.findRequiredViewAsType(source, R.id.linearBadge3, "field 'linearBadge3'", LinearLayout.class);
    target.imageBadge1 = Utils.findRequiredViewAsType(source, R.id.imageBadge1, "field 'imageBadge1'", ImageView.class);
    target.imageBadge2 = Utils.findRequiredViewAsType(source, R.id.imageBadge2, "field 'imageBadge2'", ImageView.class);
    target.imageBadge3 = Utils.findRequiredViewAsType(source, R.id.imageBadge3, "field 'imageBadge3'", ImageView.class);
    target.txtBadge1 = Utils.findRequiredViewAsType(source, R.id.txtBadge1, "field 'txtBadge1'", TextView.class);
    target.txtBadge2 = Utils.findRequiredViewAsType(source, R.id.txtBadge2, "field 'txtBadge2'", TextView.class);
    target.txtBadge3 = Utils.findRequiredViewAsType(source, R.id.txtBadge3, "field 'txtBadge3'", TextView.class);
    target.txtBadgeDesc1 = Utils.findRequiredViewAsType(source, R.id.txtBadgeDesc1, "field 'txtBadgeDesc1'", TextView.class);
    target.txtBadgeDesc2 = Utils.findRequiredViewAsType(source, R.id.txtBadgeDesc2, "field 'txtBadgeDesc2'", TextView.class);
    target.txtBadgeDesc3 = Utils.findRequiredViewAsType(source, R.id.txtBadgeDesc3, "field 'txtBadgeDesc3'", TextView.class);
    target.progressBadge = Utils.findRequiredViewAsType(source, R.id.progressBadge, "field 'progressBadge'", ProgressBar.class);
    target.followLayout = Utils.findRequiredViewAsType(source, R.id.followLayout, "field 'followLayout'", ConstraintLayout.class);
    target.progressFollow = Utils.findRequiredViewAsType(source, R.id.progressFollow, "field 'progressFollow'", ProgressBar.class);
    // These three bindings use layout ids that differ from the field names (textView10, textView3
    // and textView20 here and below), so renaming those ids in the layout must be mirrored in
    // these lines.
    target.txtBadgeNo = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'txtBadgeNo'", TextView.class);
    target.txtStatsYear = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'txtStatsYear'", TextView.class);
    target.txtMyPersonal = Utils.findRequiredViewAsType(source, R.id.txtMyPersonal, "field 'txtMyPersonal'", TextView.class);
    target.txtPhotoLabel = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'txtPhotoLabel'", TextView.class);
    target.txtMyRace = Utils.findRequiredViewAsType(source, R.id.txtMyRace, "field 'txtMyRace'", TextView.class);
    target.progressEvent = Utils.findRequiredViewAsType(source, R.id.progressEvent, "field 'progressEvent'", ProgressBar.class);
    target.linearFollower = Utils.findRequiredViewAsType(source, R.id.linearFollower, "field 'linearFollower'", LinearLayout.class);
    target.linearFollowing = Utils.findRequiredViewAsType(source, R.id.linearFollowing, "field 'linearFollowing'", LinearLayout.class);
    target.linearBadge = Utils.findRequiredViewAsType(source, R.id.linearBadge, "field 'linearBadge'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing this.target before touching the fields means a
    // repeated call hits the null check and throws "Bindings already cleared." instead of clearing
    // twice.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order, so the fragment no
    // longer references the old views; a binding added to the constructor needs a matching line in
    // this list.
    target.txtEditProfile = null;
    target.linearJoinedRace = null;
    target.imageNoJoinedRace = null;
    target.txtNoJoinedRace = null;
    target.recyclerPhoto = null;
    target.txtName = null;
    target.profile_image = null;
    target.txtFollower = null;
    target.txtFollowing = null;
    target.txtBadgeCount = null;
    target.txtDistance = null;
    target.txtPace = null;
    target.txtRunCount = null;
    target.txtNoPost = null;
    target.imageNoPost = null;
    target.txtMyPost = null;
    target.txtMyPhoto = null;
    target.txtMyBadge = null;
    target.linearBadge1 = null;
    target.linearBadge2 = null;
    target.linearBadge3 = null;
    target.imageBadge1 = null;
    target.imageBadge2 = null;
    target.imageBadge3 = null;
    target.txtBadge1 = null;
    target.txtBadge2 = null;
    target.txtBadge3 = null;
    target.txtBadgeDesc1 = null;
    target.txtBadgeDesc2 = null;
    target.txtBadgeDesc3 = null;
    target.progressBadge = null;
    target.followLayout = null;
    target.progressFollow = null;
    target.txtBadgeNo = null;
    target.txtStatsYear = null;
    target.txtMyPersonal = null;
    target.txtPhotoLabel = null;
    target.txtMyRace = null;
    target.progressEvent = null;
    target.linearFollower = null;
    target.linearFollowing = null;
    target.linearBadge = null;
    target.swipeRefresh = null;
  }
}
