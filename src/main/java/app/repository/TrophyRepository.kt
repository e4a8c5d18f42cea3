/*
 * Thin layer over ApiService: every suspend method is one backend call whose result or exception
 * passes straight through, and pagedTrophyFlow wraps the trophy list call in a Pager.
 */
package app.repository

import app.network.ApiService
import com.app.calrelin.data.GenericResponse
import com.app.calrelin.data.event.EventStatsResponse
import com.app.calrelin.data.trophy.TrophyPhotoResponse
import com.app.calrelin.data.trophy.TrophyResponse
import com.app.calrelin.data.trophy.YearResponse
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.paging.ApiPagingSource
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * A user's trophies (official results claimed as trophies) and their photos.
 */
class TrophyRepository(val api: ApiService) {

    suspend fun postTrophy(trophy: TrophyResponse): TrophyResponse = api.postTrophy(trophy)

    suspend fun loadTrophy(id: Long): TrophyResponse = api.getTrophy(id)

    suspend fun updateTrophy(trophy: TrophyResponse): TrophyResponse = api.updateTrophy(trophy)

    /** Deletes the trophy; the backend answers with it, its deletedDate set. */
    suspend fun refreshTrophy(id: Long): TrophyResponse = api.deleteTrophy(id)

    /**
     * A null year is passed on as it is; the paged flow below uses this same call.
     */
    suspend fun getTrophies(userId: Long, year: String?): List<TrophyResponse> = api.getTrophies(userId, year)

    /** The user's trophies of one year (all years for null) as a page stream; the backend sends them in one page. */
    fun pagedTrophyFlow(userId: Long, year: String?): Flow<PagingData<TrophyResponse>> =
        Pager(PagingConfig(pageSize = 16)) {
            // Only page 0 calls the backend and every later page gets an empty list, so a user
            // with 40 trophies receives all 40 from page 0 and nothing from page 1, whatever
            // pageSize says.
            ApiPagingSource<TrophyResponse>(16L) { page, _ -> if (page == 0) api.getTrophies(userId, year) else emptyList() }
        }.flow

    suspend fun loadTrophyYears(userId: Long): List<YearResponse> = api.getTrophyYears(userId)

    suspend fun loadEventStats(userId: Long, year: String?): EventStatsResponse = api.getTrophyStats(userId, year)

    /**
     * Uploads the photo part with the trophy body for the trophy id; the answer is a
     * GenericResponse, not the updated trophy.
     */
    suspend fun saveTrophy(id: Long, photo: MultipartBody.Part, trophy: RequestBody): GenericResponse =
        api.uploadTrophyPhoto(id, photo, trophy)

    /**
     * Removes one photo, addressed by both the trophy id and the photo id.
     */
    suspend fun deleteTrophyEntry(id: Long, photoId: Long): GenericResponse = api.deleteTrophyPhoto(id, photoId)

    /** Makes the photo the trophy's thumbnail. */
    suspend fun thumbnailTrophy(id: Long, photoId: Long): GenericResponse = api.setTrophyThumbnail(id, photoId)
}
