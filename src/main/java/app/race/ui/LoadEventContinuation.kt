package app.race.ui

import android.support.v4.media.session.a_2
import com.app.calrelin.feature.dashboard.race.EventViewModel

/**
 * Casts without checking, so any other a_2 subtype throws ClassCastException here.
 */
suspend fun EventViewModel.LoadEventContinuation(event: a_2) {
    loadEvent((event as LoadEventIntent).linkedType)
}
