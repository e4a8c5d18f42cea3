/*
 * Presenter-facing callbacks: toggle a progress indicator and show a fetched user list.
 */
package com.calrelin.app.feature.follow.mvp;

import com.calrelin.app.data.profile.UserProfile;

import java.util.List;

public interface FollowFragmentView {
    public void displayProgress(boolean show);
    public void populateFollows(List<UserProfile> users);
}
