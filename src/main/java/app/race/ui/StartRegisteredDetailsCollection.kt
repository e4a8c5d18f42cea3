package app.race.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import race.RaceUiState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.calrelin.feature.dashboard.race.RegisteredDetailsActivity

/**
 * Restarts collection on each STARTED and cancels it on STOPPED; suspends until the lifecycle is
 * destroyed.
 */
suspend fun startRegisteredDetailsCollection(activity: RegisteredDetailsActivity) =
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.uiState.collect { state ->
                activity.applyVisibility(state)
                activity.bindUiState(state)
            }
        }

/**
 * The block RegisteredDetailsActivity launches in onCreate.
 */
class StartRegisteredDetailsCollection(
    private val activity: RegisteredDetailsActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        startRegisteredDetailsCollection(activity)
    }
}

// The registered details screen draws everything from EventViewModel.updates; the older uiState
// carries nothing that this screen sends for, so its states change nothing here.
internal fun RegisteredDetailsActivity.applyVisibility(state: RaceUiState) {
}

internal fun RegisteredDetailsActivity.bindUiState(state: RaceUiState) {
}
