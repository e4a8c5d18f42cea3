/*
 * Unpacks a GetUserStats2 event and requests that user's stats for the given year through
 * ProfileViewModel.loadUserStats.
 */
package app.profile

import app.event.UiEvent
import com.app.calrelin.feature.dashboard.profile.ProfileViewModel

class ProfileNameJob(private val viewModel: ProfileViewModel, private val input: UiEvent) {
    suspend fun invokeSuspend() {
        val stats = input as GetUserStats2
        ProfileViewModel.loadUserStats(viewModel, stats.userId, stats.year)
    }
}
