package app.race.coroutines

import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity

suspend fun RaceRegistrationActivity.RaceRegistrationStateCollector() {
    // Suspends until the state flow completes or this coroutine is cancelled, dropping every
    // value.
    profileViewModel.state.collect {}
}
