package app.race

import com.app.pinoyfitness.feature.dashboard.result.RaceAthleteActivity

import collector.ScreenFlowCollector

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ObserveAthletesCoroutine(
    private val activity: RaceAthleteActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen hands to its lifecycle scope; the continuation is unused. */
    constructor(activity: RaceAthleteActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Collection runs until the calling scope is cancelled; the collector's kind 21 selects
        // its branch.
        activity.viewModel.loadState.collect(ScreenFlowCollector(21, activity))
    }
}
