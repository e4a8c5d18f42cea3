/*
 * Collects the updates flow for RaceDetailsActivity and runs a new RaceDetailsUpdate on each
 * state. RaceDetailsResultCollector exposes this as a suspend block that takes a scope.
 */
package app.race.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RaceDetailsActivity.collectRaceDetailsResult() {
    // A newer state cancels the update still running for the previous state, so the screen is
    // never left with stale handling.
    eventViewModel.updates.collectLatest { state ->
        RaceDetailsUpdate(this, null).invoke(state, null)
    }
}

/**
 * The block RaceDetailsActivity runs when STARTED: the event, participants, counts and countdown.
 */
class RaceDetailsResultCollector(
    private val activity: RaceDetailsActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectRaceDetailsResult()
    }
}
