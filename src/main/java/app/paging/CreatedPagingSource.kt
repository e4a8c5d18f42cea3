/*
 * Fetches records for time1 and time2 one numbered page of 20 at a time, sorted by
 * createdDate,desc, and turns any exception into a PageLoadError instead of throwing it.
 */
package app.paging

import repository.ProfileRepository

class CreatedPagingSource(
    private val repo: ProfileRepository,
    private val time1: Long,
    private val time2: Long
) : PageNumberPagingSource() {
    private val pageSize = 20L

    override fun refreshKey(state: LoadedPagesState): Any? = null

    override suspend fun loadPage(params: PageLoadParams): Any {
        return try {
            val nextPage = params.key() as Int? ?: 0

            val result = repo.api.getRecords(
                time1,
                time2,
                "createdDate,desc",
                nextPage,
                pageSize
            )

            // The following key is nextPage + 1 only when rows came back, so key 0 leads to 1, 1
            // to 2, and so on, until an empty page yields null.
            LoadedPage(
                result,
                if (result.isNotEmpty()) nextPage + 1 else null
            )
        } catch (e: Exception) {
            PageLoadError(e)
        }
    }
}
