package app.race.coroutines

import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects profile state and fills the form from it; collectLatest cancels the block when a newer
 * value arrives.
 */
suspend fun RaceRegistrationActivity.DEFAULT_VALUE() {
    profileViewModel.profileState.collectLatest { data ->
        runStep(ProfilePrefillSuspend(this, null), data)
    }
}
