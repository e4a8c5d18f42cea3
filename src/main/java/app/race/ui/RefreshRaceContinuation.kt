package app.race.ui

import android.support.v4.media.session.a_2
import com.app.calrelin.feature.dashboard.race.EventViewModel

/**
 * Casts to RefreshRaceIntent; any other a_2 subtype throws ClassCastException.
 */
suspend fun EventViewModel.RefreshRaceContinuation(event: a_2) {
    refreshRace((event as RefreshRaceIntent).request)
}
