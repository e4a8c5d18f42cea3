/*
 * Carries one like request, and getFeedLikeRequest prefers feedLikeRequest over request. Whichever
 * of the two screens filled its field, readers get that value, and null when neither did.
 */
package app.dashboard.postfeed;

import com.app.calrelin.data.postfeed.FeedLikeRequest;

import intent.PostFeedIntent;

/**
 * Likes or unlikes a post. The feed tab fills feedLikeRequest, the photo screen fills request.
 */
public final class PostFeedLike extends PostFeedIntent {
    public FeedLikeRequest feedLikeRequest;
    public FeedLikeRequest request;

    public final FeedLikeRequest getFeedLikeRequest() {
        return this.feedLikeRequest != null ? this.feedLikeRequest : this.request;
    }

    @Override
    public final String toString() {
        return "PostFeedLike(feedLikeRequest=" + getFeedLikeRequest() + ")";
    }
}
