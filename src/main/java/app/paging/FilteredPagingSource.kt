package app.paging

import q0.N0_2
import q0.O0_2
import q0.P0_2
import q0.R0_2
import q0.S0_2
import repository.ItemRepository

class FilteredPagingSource(
    private val repo: ItemRepository,
    private val timeFilter: Long,
    private val filter: String,
    private val mode: Int // 0: getItemsByFilter, 其他: getUserItemsByFilter
) : R0_2() {
    private val pageSize = 20L

    override fun a(state: S0_2): Any? = null

    override suspend fun b(params: N0_2): Any {
        return try {
            // A missing key means the first load, so paging starts at page 0.
            val nextPage = params.a() as Int? ?: 0

            val result = if (mode == 0) {
                repo.api.getItemsByFilter(timeFilter, nextPage, pageSize, "createdDate,desc", filter)
            } else {
                repo.api.getUserItemsByFilter(timeFilter, nextPage, pageSize, "createdDate,desc", filter)
            }

            P0_2(
                result,
                if (result.isNotEmpty()) nextPage + 1 else null
            )
        } catch (e: Exception) {
            O0_2(e)
        }
    }
}
