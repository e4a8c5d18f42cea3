/*
 * Saves the user's interest status for an event, both read from a SaveEventInterested2 value.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

internal suspend fun EventViewModel.collectEventTime(value: Any?) {
    val input = value as SaveEventInterested2
    saveEventInterested(input.eventId, input.statusName)
}
