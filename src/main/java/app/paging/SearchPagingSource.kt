package app.paging

import q0.N0_2
import q0.O0_2
import q0.P0_2
import q0.R0_2
import q0.S0_2
import repository.ReviewRepository

class SearchPagingSource(
    private val repo: ReviewRepository,
    private val timeFilter: Long,
    private val type: String,
    private val filter: String,
    private val search: String
) : R0_2() {
    /**
     * Search results are fetched 30 per page.
     */
    private val pageSize = 30L

    override fun a(state: S0_2): Any? = null

    override suspend fun b(params: N0_2): Any {
        return try {
            // A missing key means the first load, so paging starts at page 0.
            val nextPage = params.a() as Int? ?: 0

            val result = repo.api.searchReviews(
                timeFilter,
                nextPage,
                pageSize,
                type,
                filter,
                search
            )

            P0_2(
                result,
                if (result.isNotEmpty()) nextPage + 1 else null
            )
        } catch (e: Exception) {
            O0_2(e)
        }
    }
}
