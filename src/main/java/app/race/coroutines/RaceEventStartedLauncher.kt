/*
 * Collects join answers only while the registration screen is started or resumed.
 */
package app.race.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity

suspend fun RaceRegistrationActivity.RaceEventStartedLauncher() {
    // Stopping cancels the block and each later start reruns it.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        RaceEventCollector()
    }
}
