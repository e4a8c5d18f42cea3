package app.dashboard.postfeed;

/**
 * The feed tab's view of its component, through which it gets its session and adapter.
 */
public interface PostFeedFragmentInjector {
}
