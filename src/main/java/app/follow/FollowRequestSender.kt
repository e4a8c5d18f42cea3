/*
 * Passes the request carried by a UI event to the view model's postFollowRequest. The cast throws
 * if the event is not a FollowRequestHolder.
 */
package app.follow

import app.event.UiEvent
import com.app.calrelin.feature.dashboard.follow.FollowViewModel

class FollowRequestSender(
    private val model: FollowViewModel,
    private val event: UiEvent
) {
    suspend operator fun invoke() {
        model.postFollowRequest((event as FollowRequestHolder).request)
    }
}
