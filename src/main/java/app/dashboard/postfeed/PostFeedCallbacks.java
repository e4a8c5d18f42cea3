package app.dashboard.postfeed;

/**
 * Entry point of the post detail dialog; the activity component implements it.
 */
public interface PostFeedCallbacks {
}
