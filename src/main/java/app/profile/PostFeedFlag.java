/*
 * Profile event carrying a request to flag a feed post, with equality and hashing delegated to
 * that request.
 */
package app.profile;

import com.app.calrelin.data.postfeed.FeedFlagRequest;

import events.ProfileEvent;
import kotlin.jvm.internal.Intrinsics;

public final class PostFeedFlag extends ProfileEvent {
    public FeedFlagRequest feedFlagRequest;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PostFeedFlag)) {
            return false;
        }
        final PostFeedFlag postFeedFlag = (PostFeedFlag) o;
        // Null-aware comparison of the two requests.
        return Intrinsics.areEqual((Object) this.feedFlagRequest, (Object) postFeedFlag.feedFlagRequest);
    }

    @Override
    public final int hashCode() {
        // Uses the request's own hash directly.
        return this.feedFlagRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "PostFeedFlag(feedFlagRequest=" + this.feedFlagRequest + ")";
    }
}
