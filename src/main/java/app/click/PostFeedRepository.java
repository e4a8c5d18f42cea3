package app.click;

/**
 * A pending Facebook login request, as the device login steps pass it along.
 */
public final class PostFeedRepository {
}
