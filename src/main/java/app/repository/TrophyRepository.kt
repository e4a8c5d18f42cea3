package app.repository

import app.network.ApiService
import com.app.calrelin.data.GenericResponse
import com.app.calrelin.data.event.EventStatsResponse
import com.app.calrelin.data.trophy.TrophyPhotoResponse
import com.app.calrelin.data.trophy.TrophyResponse
import com.app.calrelin.data.trophy.YearResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * A user's trophies (official results claimed as trophies) and their photos.
 */
class TrophyRepository(val api: ApiService) {

    suspend fun postTrophy(trophy: TrophyResponse): TrophyResponse = api.postTrophy(trophy)

    suspend fun loadTrophy(id: Long): TrophyResponse = api.getTrophy(id)

    suspend fun updateTrophy(trophy: TrophyResponse): TrophyResponse = api.updateTrophy(trophy)

    /** Deletes the trophy. */
    suspend fun refreshTrophy(id: Long): GenericResponse = api.deleteTrophy(id)

    suspend fun getTrophies(userId: Long, year: String?): List<TrophyResponse> = api.getTrophies(userId, year)

    suspend fun loadTrophyYears(userId: Long): List<YearResponse> = api.getTrophyYears(userId)

    suspend fun loadEventStats(userId: Long, year: String?): EventStatsResponse = api.getTrophyStats(userId, year)

    suspend fun saveTrophy(id: Long, photo: MultipartBody.Part, trophy: RequestBody): TrophyPhotoResponse =
        api.uploadTrophyPhoto(id, photo, trophy)

    suspend fun deleteTrophyEntry(id: Long, photoId: Long): GenericResponse = api.deleteTrophyPhoto(id, photoId)

    /** Makes the photo the trophy's thumbnail. */
    suspend fun thumbnailTrophy(id: Long, photoId: Long): GenericResponse = api.setTrophyThumbnail(id, photoId)
}
