/*
 * Collects updates for RegisteredDetailsActivity and hands each state to a new
 * RegisteredDetailsStateCollector. RegisteredCountCollector exposes this as a suspend block that
 * takes a scope.
 */
package app.race.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.app.calrelin.feature.dashboard.race.RegisteredDetailsActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RegisteredDetailsActivity.collectRegisteredCount() {
    // Each state gets its own collector instance. When a newer state arrives, collectLatest
    // cancels the instance handling the older state.
    viewModel.updates.collectLatest { state -> RegisteredDetailsStateCollector(this, null).combine(state, null) }
}

/**
 * The block RegisteredDetailsActivity runs when STARTED: the event, registration, participants and counts.
 */
class RegisteredCountCollector(
    private val activity: RegisteredDetailsActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectRegisteredCount()
    }
}
