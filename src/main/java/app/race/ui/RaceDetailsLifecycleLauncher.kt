/*
 * Collects uiState into a UiStateCollector for RaceDetailsActivity, but only while the activity is
 * at least STARTED. RaceDetailsLifecycleLauncher exposes this as a suspend block.
 */
package app.race.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity

internal suspend fun RaceDetailsActivity.launchRaceDetailsState() {
    // Collection is cancelled when the lifecycle drops below STARTED and starts again on return.
    // This call suspends until the lifecycle is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        eventViewModel.uiState.collect(UiStateCollector(activity = this@launchRaceDetailsState))
    }
}

/**
 * The block RaceDetailsActivity launches in onCreate.
 */
class RaceDetailsLifecycleLauncher(
    private val activity: RaceDetailsActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.launchRaceDetailsState()
    }
}
