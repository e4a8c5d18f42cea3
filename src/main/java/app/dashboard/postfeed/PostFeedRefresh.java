/*
 * Carries no data, and the private constructor leaves INSTANCE as the only object, so every
 * refresh is the same reference.
 */
package app.dashboard.postfeed;

import intent.PostFeedIntent;

/**
 * Sent when the feed list comes to rest.
 */
public final class PostFeedRefresh extends PostFeedIntent {
    public static final PostFeedRefresh INSTANCE = new PostFeedRefresh();

    private PostFeedRefresh() {
    }

    @Override
    public final String toString() {
        return "PostFeedRefresh";
    }
}
