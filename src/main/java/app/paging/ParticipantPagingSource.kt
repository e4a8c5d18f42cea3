/*
 * Pages an event's members at fifteen a page, sorted by createdDate descending. Each load picks
 * the live ranking call or the leaderboard call from memberType.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.calrelin.data.profile.UserProfileResponse
import repository.ItemRepository

/**
 * One page of an event's members for the participant page, newest first, filtered by the search
 * text: memberType "Interested" reads the live event's list, any other the joined runners.
 */
class ParticipantPagingSource(
    private val repository: ItemRepository,
    private val eventId: Long,
    private val memberType: String,
    private val search: String,
) : PagingSource<Int, UserProfileResponse>() {

    /**
     * There is no refresh key, so a refresh starts again at page 0. A new search text needs a new
     * source, because search is fixed at construction.
     */
    override fun getRefreshKey(state: PagingState<Int, UserProfileResponse>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserProfileResponse> {
        return try {
            val page = params.key ?: 0
            // Case is ignored, so "interested" also reads the live ranking; any other text, empty
            // included, reads the leaderboard.
            val result = if (memberType.equals("Interested", ignoreCase = true)) {
                repository.api.getLiveRanking(eventId, page.toLong(), PAGE_SIZE, "createdDate,desc", search)
            } else {
                repository.api.getLeaderboard(eventId, page.toLong(), PAGE_SIZE, "createdDate,desc", search)
            }
            // For example, page 0 with 15 results gives nextKey 1, and an empty page ends the
            // list.
            LoadResult.Page(result, null, if (result.isNotEmpty()) page + 1 else null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        /** Pages are numbered, so every load asks for the same size (the view model's page size). */
        const val PAGE_SIZE = 15L
    }
}
