/*
 * Serves user-profile pages filtered by timeFilter and the filter string, choosing one of two item
 * endpoints by mode. Both endpoints get the same page number from 0 upward, 20 rows and the
 * createdDate,desc sort, and their result goes straight into an androidx LoadResult.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.calrelin.data.profile.UserProfileResponse
import repository.ItemRepository

class FilteredPagingSource(
    private val repo: ItemRepository,
    private val timeFilter: Long,
    private val filter: String,
    private val mode: Int // 0: getItemsByFilter, 其他: getUserItemsByFilter
) : PagingSource<Int, UserProfileResponse>() {
    private val pageSize = 20L

    override fun getRefreshKey(state: PagingState<Int, UserProfileResponse>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserProfileResponse> {
        return try {
            val nextPage = params.key ?: 0

            // Only mode 0 calls getItemsByFilter; every other value, not just 1, goes to
            // getUserItemsByFilter.
            val result = if (mode == 0) {
                repo.api.getItemsByFilter(timeFilter, nextPage, pageSize, "createdDate,desc", filter)
            } else {
                repo.api.getUserItemsByFilter(timeFilter, nextPage, pageSize, "createdDate,desc", filter)
            }

            // A null prevKey means nothing is ever prepended, and an empty result gives a null
            // nextKey.
            LoadResult.Page(
                result, null,
                if (result.isNotEmpty()) nextPage + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
