package repository

import app.network.ApiService
import com.app.calrelin.data.GenericResponse
import com.app.calrelin.data.event.EventStatsResponse
import com.app.calrelin.data.event.StatusRequest
import com.app.calrelin.data.profile.UserStatsResponse

/**
 * The signed-in user's profile for the home screen, and the progress of the user's races.
 */
class ProfileRepository(val api: ApiService) {

    /** The user's progress in one race. */
    suspend fun getEventStats(eventId: Long, userId: Long): EventStatsResponse = api.getEventStats(userId, eventId)

    /** The user's totals for a year. */
    suspend fun getUserStats(userId: Long, year: String): UserStatsResponse = api.getUserStats(userId, year)

    /** Sets the status of a submitted run, for example declines it. */
    suspend fun updateStatus(participationId: Long, request: StatusRequest): GenericResponse =
        api.updateStatus(participationId, request)
}
