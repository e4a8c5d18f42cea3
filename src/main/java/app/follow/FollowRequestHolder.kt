/*
 * A UiEvent carrying one FollowRequest.
 */
package app.follow

import app.event.UiEvent
import com.app.calrelin.data.profile.FollowRequest

/** A follow or unfollow from a row of the follow lists. */
class FollowRequestHolder : UiEvent() {
    /**
     * Reading it before it is assigned throws.
     */
    lateinit var request: FollowRequest
}
