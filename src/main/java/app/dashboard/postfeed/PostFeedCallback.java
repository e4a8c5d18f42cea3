/*
 * Lets the post detail dialog hand its remove, like and flag actions back to the hosting screen.
 * Implementers supply the three on... methods, and the default methods forward to them with the
 * same arguments.
 */
package app.dashboard.postfeed;

import com.app.calrelin.data.postfeed.PostFeedResponse;

/**
 * The screen that opened a post in PostFeedItemFragment: it carries out the dialog's remove, like
 * and flag.
 */
public interface PostFeedCallback {
    void onFeedItemAction(int position, PostFeedResponse postFeed);

    void onFeedUserAction(String like, PostFeedResponse postFeed);

    void onFeedReport(String flag, String reason, PostFeedResponse postFeed);

    /**
     * The defaults only forward their arguments, so an implementer that overrides one bypasses the
     * matching on... method.
     */
    default void removePost(int position, PostFeedResponse postFeed) {
        onFeedItemAction(position, postFeed);
    }

    default void likePost(String like, PostFeedResponse postFeed) {
        onFeedUserAction(like, postFeed);
    }

    default void flagPost(String flag, String reason, PostFeedResponse postFeed) {
        onFeedReport(flag, reason, postFeed);
    }
}
