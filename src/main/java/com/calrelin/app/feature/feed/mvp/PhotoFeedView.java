/*
 * Single callback that hands a list of photo posts to the screen.
 */
package com.calrelin.app.feature.feed.mvp;

import com.calrelin.app.data.post.PostFeed;

import java.util.List;

public interface PhotoFeedView {
    void setMyPhoto(List<PostFeed> photos);
}
