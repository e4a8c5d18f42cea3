package app.paging

import q0.N0_2
import q0.O0_2
import q0.P0_2
import q0.R0_2
import q0.S0_2
import repository.ProfileRepository

/**
 * Records are loaded newest first between the two time bounds, 20 per page.
 */
class CreatedPagingSource(
    private val repo: ProfileRepository,
    private val time1: Long,
    private val time2: Long
) : R0_2() {
    private val pageSize = 20L

    override fun a(state: S0_2): Any? = null

    override suspend fun b(params: N0_2): Any {
        return try {
            // A missing key means the first load, so paging starts at page 0.
            val nextPage = params.a() as Int? ?: 0

            val result = repo.api.getRecords(
                time1,
                time2,
                "createdDate,desc",
                nextPage,
                pageSize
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
