/*
 * Collects the events flow for RaceDetailsActivity and passes each package list to a new
 * RaceDescriptionCoroutine. RaceDetailsEventCollector wraps this as a suspend block that takes a
 * scope.
 */
package app.race.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RaceDetailsActivity.collectRaceDetailsEvents() {
    // When a newer list arrives, collectLatest cancels work still running for the older one, so
    // only the newest list is fully shown.
    eventViewModel.events.collectLatest { packages ->
        RaceDescriptionCoroutine(this, null).combine(packages, null)
    }
}

/**
 * The block RaceDetailsActivity runs when STARTED: the package descriptions.
 */
class RaceDetailsEventCollector(
    private val activity: RaceDetailsActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectRaceDetailsEvents()
    }
}
