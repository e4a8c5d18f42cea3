/*
 * Carries the id of the post to delete, set once by the constructor and shown by toString.
 */
package app.dashboard.postfeed;

import intent.PostFeedIntent;

/**
 * Deletes one post.
 */
public final class RemoveFeed extends PostFeedIntent {
    public final long feedId;

    public RemoveFeed(long feedId) {
        this.feedId = feedId;
    }

    @Override
    public final String toString() {
        return "RemoveFeed(feedId=" + this.feedId + ")";
    }
}
