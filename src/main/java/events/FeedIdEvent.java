/*
 * Carries the post id in a mutable field, and toString prints it, as in FeedIdEvent(feedId=42).
 */
package events;

/**
 * Chooses the post whose likers the member list shows.
 */
public final class FeedIdEvent extends MemberEvent {
    public long feedId;

    @Override
    public final String toString() {
        return "FeedIdEvent(feedId=" + this.feedId + ")";
    }
}
