/*
 * Profile event carrying a request to like a feed post, with equality and hashing delegated to
 * that request.
 */
package app.profile;

import com.app.calrelin.data.postfeed.FeedLikeRequest;

import events.ProfileEvent;
import kotlin.jvm.internal.Intrinsics;

public final class PostFeedLike extends ProfileEvent {
    public FeedLikeRequest feedLikeRequest;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PostFeedLike)) {
            return false;
        }
        final PostFeedLike postFeedLike = (PostFeedLike) o;
        // Null-aware comparison of the two requests.
        return Intrinsics.areEqual((Object) this.feedLikeRequest, (Object) postFeedLike.feedLikeRequest);
    }

    @Override
    public final int hashCode() {
        // Uses the request's own hash directly.
        return this.feedLikeRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "PostFeedLike(feedLikeRequest=" + this.feedLikeRequest + ")";
    }
}
