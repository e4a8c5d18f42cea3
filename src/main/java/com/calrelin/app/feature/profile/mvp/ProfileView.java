/*
 * Callbacks that ProfilePresenter uses to push profile data into the screen: stats and year,
 * joined events, badge and star counts, photo feed, and follow progress and results.
 */
package com.calrelin.app.feature.profile.mvp;

import com.calrelin.app.data.follow.FollowResponseDto;
import com.calrelin.app.data.post.PostFeed;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.profile.UserStatsResponse;
import com.calrelin.app.data.races.JoinedEvent;

import java.util.List;

public interface ProfileView {
    void setUserProfile(UserProfile userProfile);
    void setUserStats(UserStatsResponse userStatsResponse);
    void attachJoinedEvents(List<JoinedEvent> events);
    void showFollowProgress(boolean displayProgress);
    /**
     * The presenter passes the source or follower id first and the target or following id second.
     */
    void checkFollowResult(FollowResponseDto followResponseDto, long userId, long followerId);
    void checkFollowError(long userId, long followerId);
    /**
     * Receives 0 when the badge request fails.
     */
    void setBadgeCount(int count);
    /**
     * Receives 0 when the star request fails.
     */
    void setStarCount(long count);
    void setMyPhoto(List<PostFeed> photoList);
    void setStatsYear(String year);
    void refreshPhotoList();
}
