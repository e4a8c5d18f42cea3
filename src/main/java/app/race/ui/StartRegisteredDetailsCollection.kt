package app.race.ui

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
