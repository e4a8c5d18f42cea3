/*
 * Fetches the event whose id a GetEventInterested2 value carries.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

internal suspend fun EventViewModel.collectEventFetch(value: Any?) {
    // The cast throws if value is null or of another type.
    val input = value as GetEventInterested2
    fetchEvent(id = input.eventId)
}
