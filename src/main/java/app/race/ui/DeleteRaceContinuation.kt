package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

/**
 * Casts to DeleteRaceIntent; any other RaceRequestEvent subtype throws ClassCastException.
 */
suspend fun EventViewModel.DeleteRaceContinuation(event: RaceRequestEvent) {
    deleteRace((event as DeleteRaceIntent).isRegistered)
}
