package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

/**
 * Casts without checking, so any other RaceRequestEvent subtype throws ClassCastException here.
 */
suspend fun EventViewModel.LoadEventContinuation(event: RaceRequestEvent) {
    loadEvent((event as LoadEventIntent).linkedType)
}
