package app.race

import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectOverallCoroutine(
    private val activity: RaceCategoryActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen hands to its lifecycle scope; the continuation is unused. */
    constructor(activity: RaceCategoryActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Collects filtered divisions until cancelled; kind 1 marks this source.
        activity.viewModel.filteredDivisions.collect(RaceCategoryCollector(activity, 1))
    }
}
