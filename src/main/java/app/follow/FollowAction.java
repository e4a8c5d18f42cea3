/*
 * A mutable holder whose request field stays null until a sender assigns it.
 */
package app.follow;

import com.app.calrelin.data.profile.FollowRequest;

/**
 * The follow list's unfollow menu sends this: the request to send, set after construction.
 */
public final class FollowAction {
    public FollowRequest request;
}
