package app.race.ui

import android.support.v4.media.session.a_2
import com.app.calrelin.feature.dashboard.race.EventViewModel

/**
 * Casts to SaveRaceIntent; a different a_2 subtype throws ClassCastException.
 */
suspend fun EventViewModel.SaveRaceContinuation(event: a_2) {
    val save = event as SaveRaceIntent
    val linkedType = save.linkedType
    saveRace(save.data, this, linkedType)
}
