package app.race

import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectAllCoroutine(
    private val activity: RaceCategoryActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen hands to its lifecycle scope; the continuation is unused. */
    constructor(activity: RaceCategoryActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Collects the division filter until cancelled; kind 2 marks this source.
        activity.viewModel.divisionFilter.collect(RaceCategoryCollector(activity, 2))
    }
}
