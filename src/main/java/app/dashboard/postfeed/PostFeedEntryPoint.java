package app.dashboard.postfeed;

/**
 * Entry point of the feed tab; the activity component implements it.
 */
public interface PostFeedEntryPoint extends PostFeedFragmentInjector {
}
