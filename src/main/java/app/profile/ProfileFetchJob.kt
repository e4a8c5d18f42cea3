/*
 * Casts the event to GetBadgeCount2 and asks ProfileViewModel.loadBadgeCount for that user; any
 * other event type throws ClassCastException.
 */
package app.profile

import app.event.UiEvent
import com.app.calrelin.feature.dashboard.profile.ProfileViewModel

class ProfileFetchJob(private val viewModel: ProfileViewModel, private val input: UiEvent) {
    suspend fun invokeSuspend() {
        val userId = (input as GetBadgeCount2).userId
        ProfileViewModel.loadBadgeCount(viewModel, userId)
    }
}
