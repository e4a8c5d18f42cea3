/*
 * Carries one flag request for a post, and reads go through getFeedFlagRequest, which picks
 * between the two fields.
 */
package app.dashboard.postfeed;

import com.app.calrelin.data.postfeed.FeedFlagRequest;

import intent.PostFeedIntent;

/**
 * Flags or unflags a post. The feed tab fills feedFlagRequest, the photo screen fills request.
 */
public final class PostFeedFlag extends PostFeedIntent {
    public FeedFlagRequest feedFlagRequest;
    public FeedFlagRequest request;

    public final FeedFlagRequest getFeedFlagRequest() {
        // feedFlagRequest wins when both fields are set, and with neither set the result is null.
        return this.feedFlagRequest != null ? this.feedFlagRequest : this.request;
    }

    @Override
    public final String toString() {
        // Prints the chosen request, so it shows request when feedFlagRequest is null.
        return "PostFeedFlag(feedFlagRequest=" + getFeedFlagRequest() + ")";
    }
}
