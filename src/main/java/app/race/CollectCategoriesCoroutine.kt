package app.race

import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectCategoriesCoroutine(
    private val activity: RaceCategoryActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen hands to its lifecycle scope; the continuation is unused. */
    constructor(activity: RaceCategoryActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Collects categories until the calling scope is cancelled; kind 0 marks the category
        // source.
        activity.viewModel.categories.collect(RaceCategoryCollector(activity, 0))
    }
}
