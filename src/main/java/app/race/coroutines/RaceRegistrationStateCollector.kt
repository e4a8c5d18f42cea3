package app.race.coroutines

import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity

suspend fun RaceRegistrationActivity.RaceRegistrationStateCollector() {
    // Suspends until the state flow completes or this coroutine is cancelled; each answer to the
    // profile save goes to the registration's state collector (mode 0: then join the race).
    profileViewModel.state.collect(RaceEventStateCollector(this, 0))
}
