/*
 * Screen callbacks the feed presenter uses to show feed items, distance totals and loading state.
 */
package com.calrelin.app.feature.feed.mvp;

import com.calrelin.app.data.feed.ActivityFeedDto;

import java.util.List;

public interface FeedView {
    void setActivityFeed(List<ActivityFeedDto> feeds);
    void setDefaultDistance(String value);
    void setTotalDistance(String from,String value);
    void removeSwipeLoading();
    void refreshList();
}
