package app.race.coroutines

import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity

suspend fun RaceRegistrationActivity.RaceEventCollector() {
    // Suspends until the join flow completes or this coroutine is cancelled; each answer to the
    // join goes to the registration's state collector (mode 1: the thank-you dialog).
    getEventViewModel().joinFlow.collect(RaceEventStateCollector(this, 1))
}
