package app.race.coroutines

import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity

suspend fun RaceRegistrationActivity.RaceEventCollector() {
    // Suspends until the events flow completes or this coroutine is cancelled, dropping every
    // event.
    eventViewModel.events.collect {}
}
