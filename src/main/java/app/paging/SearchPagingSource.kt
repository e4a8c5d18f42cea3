/*
 * Searches reviews 30 at a time. It passes timeFilter, type, filter and search unchanged to
 * searchReviews for each page number from 0 upward, and turns failures into PageLoadError.
 */
package app.paging

import repository.ReviewRepository

class SearchPagingSource(
    private val repo: ReviewRepository,
    private val timeFilter: Long,
    private val type: String,
    private val filter: String,
    private val search: String
) : PageNumberPagingSource() {
    private val pageSize = 30L

    override fun refreshKey(state: LoadedPagesState): Any? = null

    override suspend fun loadPage(params: PageLoadParams): Any {
        return try {
            val nextPage = params.key() as Int? ?: 0

            val result = repo.api.searchReviews(
                timeFilter,
                nextPage,
                pageSize,
                type,
                filter,
                search
            )

            // A non-empty page offers the next page number as its key; an empty page offers null.
            LoadedPage(
                result,
                if (result.isNotEmpty()) nextPage + 1 else null
            )
        } catch (e: Exception) {
            PageLoadError(e)
        }
    }
}
