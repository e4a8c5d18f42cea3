/*
 * Carries the user id whose posts are paged. The field is mutable and reads 0 until it is set.
 */
package app.dashboard.postfeed;

import intent.PostFeedIntent;

/**
 * Chooses whose posts the feed pages.
 */
public final class SetUserId extends PostFeedIntent {
    public long userId;

    @Override
    public final String toString() {
        return "SetUserId(userId=" + this.userId + ")";
    }
}
