package app.race

import com.app.calrelin.feature.dashboard.result.RaceResultActivity

/** Collects the category results of the view model while the calling coroutine runs. */
suspend fun RaceResultActivity.observeResults() {
    // collect never returns on its own, so this suspends until the calling coroutine is cancelled.
    viewModel.resultsByCategory.collect {
    }
}
