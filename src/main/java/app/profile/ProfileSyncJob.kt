/*
 * Casts the event to GetUserJoinedEvent and forwards its userId and limit to
 * ProfileViewModel.loadUserPosts.
 */
package app.profile

import app.event.UiEvent
import com.app.calrelin.feature.dashboard.profile.ProfileViewModel

class ProfileSyncJob(private val viewModel: ProfileViewModel, private val input: UiEvent) {
    suspend fun invokeSuspend() {
        val joinedEvent = input as GetUserJoinedEvent
        ProfileViewModel.loadUserPosts(viewModel, joinedEvent.userId, joinedEvent.limit)
    }
}
