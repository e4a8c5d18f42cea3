package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

/**
 * Casts to UpdateRaceIntent; any other RaceRequestEvent subtype throws ClassCastException.
 */
suspend fun EventViewModel.UpdateRaceContinuation(event: RaceRequestEvent) {
    updateRace((event as UpdateRaceIntent).request)
}
