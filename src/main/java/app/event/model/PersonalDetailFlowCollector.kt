package app.event.model

import com.app.calrelin.feature.dashboard.badge.PersonalDetailActivity

// Outer suspend lambda body: start collecting the events flow.
suspend fun personalDetailFlowCollector(activity: PersonalDetailActivity) {
    // The 1 selects which branch PersonalDetailEmitter runs for each event.
    activity.viewModel.changes.collect(PersonalDetailEmitter(activity, 1))
}

/**
 * The block the personal stats screen runs once created: the answers to its declines.
 */
class PersonalDetailFlowCollector(
    private val activity: PersonalDetailActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        personalDetailFlowCollector(activity)
    }
}
