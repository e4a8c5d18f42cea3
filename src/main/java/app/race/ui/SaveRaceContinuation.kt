package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

/**
 * Casts to SaveRaceIntent; a different RaceRequestEvent subtype throws ClassCastException.
 */
suspend fun EventViewModel.SaveRaceContinuation(event: RaceRequestEvent) {
    val save = event as SaveRaceIntent
    val linkedType = save.linkedType
    saveRace(save.data, this, linkedType)
}
