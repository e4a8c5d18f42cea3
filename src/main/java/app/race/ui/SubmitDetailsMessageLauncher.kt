/*
 * Collects messages into a SubmitStateCollector with sourceType 1 while SubmitDetailsActivity is
 * at least STARTED, and restarts each time it returns to STARTED.
 */
package app.race.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity

internal suspend fun SubmitDetailsActivity.launchSubmitDetailsMessages() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.messages.collect(
            SubmitStateCollector(
                activity = this@launchSubmitDetailsMessages,
                sourceType = 1
            )
        )
    }
}
