package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

/**
 * Casts to RefreshRaceIntent; any other RaceRequestEvent subtype throws ClassCastException.
 */
suspend fun EventViewModel.RefreshRaceContinuation(event: RaceRequestEvent) {
    refreshRace((event as RefreshRaceIntent).request)
}
