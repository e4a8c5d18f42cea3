/*
 * Collects profile save answers only while the registration screen is at least started.
 */
package app.race.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity

suspend fun RaceRegistrationActivity.RaceRegistrationStartedLauncher() {
    // This call returns only once the lifecycle is destroyed, so launch it in its own coroutine.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        RaceRegistrationStateCollector()
    }
}
