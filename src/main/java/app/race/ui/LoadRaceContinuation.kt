package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

/**
 * Casts to LoadRaceIntent; any other RaceRequestEvent subtype throws ClassCastException.
 */
suspend fun EventViewModel.LoadRaceContinuation(event: RaceRequestEvent) {
    loadRace((event as LoadRaceIntent).request)
}
