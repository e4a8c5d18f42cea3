package app.profile

import kotlinx.coroutines.flow.collectLatest

// Updates the profile UI from the latest profile state.
class ProfileStatsCollector(private val owner: ProfileFragment) {
    /**
     * collectLatest cancels an unfinished UI update when a newer state arrives, so only the latest
     * state is fully applied.
     */
    suspend fun invokeSuspend() {
        val viewModel = owner.viewModel
        viewModel.profileState.collectLatest { state -> ProfileUiUpdater(owner).invokeSuspend(state) }
    }
}
