package app.race

import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Collects the division results of the view model while the calling coroutine runs. */
suspend fun RaceCategoryActivity.observeCategoryResults() {
    // collect never returns on its own, so this suspends until the calling coroutine is cancelled.
    viewModel.resultsByDivision.collect {
        getAthleteAdapter().submitData(it)
    }
}

/** Runs [observeCategoryResults] in the scope the screen hands it to; the continuation is unused. */
class RaceCategoryObserver(
    private val activity: RaceCategoryActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.observeCategoryResults()
}
