/*
 * Because the class is sealed, a when over uiState can cover every case without an else. Each
 * subclass wraps one server response or list, except Countdown, which carries display text and a
 * running flag.
 */
package race

import com.app.calrelin.data.event.EventResponse
import com.app.calrelin.data.race.ParticipantCountResponse
import com.app.calrelin.data.race.RegisteredDetailsResponse
import com.app.calrelin.data.profile.UserProfileResponse
import com.app.calrelin.data.GenericResponse

/**
 * The one state EventViewModel.uiState holds at a time.
 */
sealed class RaceUiState {
    /**
     * The list is typed Any, so its items must be cast by whoever reads them.
     */
    data class Races(val races: List<Any>) : RaceUiState()
    data class EventDetails(val event: EventResponse) : RaceUiState()
    data class JoinStatus(val response: GenericResponse) : RaceUiState()
    data class Leaderboard(val participants: List<UserProfileResponse>) : RaceUiState()
    data class LiveRanking(val participants: List<UserProfileResponse>) : RaceUiState()
    data class ParticipantCount(val count: ParticipantCountResponse) : RaceUiState()
    data class RegisteredDetails(val details: RegisteredDetailsResponse) : RaceUiState()
    /**
     * The parts are strings so that the stopped state can read "00", while running ticks show
     * unpadded numbers.
     */
    data class Countdown(
        val days: String,
        val hours: String,
        val minutes: String,
        val seconds: String,
        val running: Boolean
    ) : RaceUiState()
    data class StatusUpdated(val response: GenericResponse) : RaceUiState()
}
