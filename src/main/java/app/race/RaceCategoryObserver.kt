package app.race

import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity

/** Collects the division results of the view model while the calling coroutine runs. */
suspend fun RaceCategoryActivity.observeCategoryResults() {
    // collect never returns on its own, so this suspends until the calling coroutine is cancelled.
    viewModel.resultsByDivision.collect {
    }
}
