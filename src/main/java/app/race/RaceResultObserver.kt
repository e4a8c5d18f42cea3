package app.race

import com.app.calrelin.feature.dashboard.result.RaceResultActivity
import com.app.calrelin.feature.dashboard.result.RaceResultViewModel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Collects the category results of the view model while the calling coroutine runs. */
suspend fun RaceResultActivity.observeResults() {
    // collect never returns on its own, so this suspends until the calling coroutine is cancelled.
    (viewModel.value as RaceResultViewModel).resultsByCategory.collect {
        raceResultAdapter.submitData(it)
    }
}

/** Runs [observeResults] in the scope the screen hands it to; the continuation is unused. */
class RaceResultObserver(
    private val activity: RaceResultActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.observeResults()
}
