/*
 * Reads follower and following ids from a CheckFollowStatus event and passes them, in that order,
 * to ProfileViewModel.toggleFollow.
 */
package app.profile

import app.event.UiEvent
import com.app.calrelin.feature.dashboard.profile.ProfileViewModel

class ProfileRangeJob(private val viewModel: ProfileViewModel, private val input: UiEvent) {
    suspend fun invokeSuspend() {
        val request = input as CheckFollowStatus
        ProfileViewModel.toggleFollow(viewModel, request.followerId, request.followingId)
    }
}
