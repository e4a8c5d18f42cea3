/*
 * An empty collector: emit returns at once, so collecting with it just drains uiState and keeps
 * the collecting coroutine busy until the flow ends or the coroutine is cancelled.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity
import kotlinx.coroutines.flow.FlowCollector
import race.RaceUiState

/**
 * Collects EventViewModel.uiState for the race details screen. The screen draws from
 * EventViewModel.updates; the older uiState carries nothing it sends for, so its states change
 * nothing here.
 */
class UiStateCollector(private val activity: RaceDetailsActivity) : FlowCollector<RaceUiState> {
    override suspend fun emit(value: RaceUiState) {
    }
}
