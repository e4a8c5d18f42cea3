package app.race.coroutines

import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects profile state without acting on it; collectLatest cancels the block when a newer value
 * arrives.
 */
suspend fun RaceRegistrationActivity.DEFAULT_VALUE() {
    profileViewModel.profileState.collectLatest { data ->

    }
}
