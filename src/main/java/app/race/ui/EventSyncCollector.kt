/*
 * Fetches the participant count for the event that a GetParticipantCount2 value names.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

internal suspend fun EventViewModel.collectEventSync(value: Any?) {
    val input = value as GetParticipantCount2
    fetchParticipantCount(id = input.eventId)
}
