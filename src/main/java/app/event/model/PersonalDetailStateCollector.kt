package app.event.model

import com.app.calrelin.feature.dashboard.badge.PersonalDetailActivity
import kotlinx.coroutines.flow.collectLatest

// Outer suspend lambda body: start collecting the stats flow.
suspend fun personalDetailStateCollector(activity: PersonalDetailActivity) {
    // collectLatest cancels an unfinished stats handler when a newer value arrives, so stale work
    // stops.
    activity.viewModel.statsFlow.collectLatest(PersonalDetailStatsCollector(activity))
}

/**
 * The block the personal stats screen runs once started: the year's totals.
 */
class PersonalDetailStateCollector(
    private val activity: PersonalDetailActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        personalDetailStateCollector(activity)
    }
}
