package app.profile

import app.event.UiEvent
import com.app.calrelin.feature.dashboard.profile.ProfileViewModel

// Stores the requested user id, then loads that user's profile.
class ProfileUpdateJob(private val viewModel: ProfileViewModel, private val input: UiEvent) {
    suspend fun invokeSuspend() {
        // Stores the id before loading so readers of userIdState already see the requested user
        // while the profile loads.
        viewModel.userIdState.value = (input as GetUserProfile2).id
        val userId = input.id
        ProfileViewModel.loadUserProfile(viewModel, userId)
    }
}
