/*
 * Loads items or orders by status, one page number at a time. The private primary constructor is
 * reached only through the two public ones, which bind mode to the repository type and fix the
 * page size: 20 for items and 16 for orders.
 */
package app.paging

import repository.ItemRepository
import repository.OrderRepository

class RepoPagingSource private constructor(
    private val mode: Int, // 0: ItemRepository, 1: OrderRepository
    private val repo: Any,
    private val status: Long,
    private val sizeList: Long,
) : PageNumberPagingSource() {

    constructor(
        repo: ItemRepository,
        status: Long
    ) : this(0, repo, status, 20L)

    constructor(
        repo: OrderRepository,
        status: Long
    ) : this(1, repo, status, 16L)

    override fun refreshKey(state: LoadedPagesState): Any? = null

    override suspend fun loadPage(params: PageLoadParams): Any? {
        return try {
            val nextPage = params.key() as Int? ?: 0

            // 逻辑一模一样，只是通过 mode 选择数据源和接口
            val results = when (mode) {
                // These casts hold because each public constructor pairs its repository with the
                // matching mode. Any mode other than 0 is treated as an order repository.
                0 -> (repo as ItemRepository).api.getItemsByStatus(status, nextPage, sizeList)
                else -> (repo as OrderRepository).api.getOrdersByStatus(status, nextPage, sizeList)
            }

            LoadedPage(
                results,
                if (results.isNotEmpty()) nextPage + 1 else null
            )
        } catch (e: Exception) {
            PageLoadError(e)
        }
    }
}
