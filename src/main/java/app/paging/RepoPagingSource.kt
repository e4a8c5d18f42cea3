package app.paging

import q0.N0_2
import q0.O0_2
import q0.P0_2
import q0.R0_2
import q0.S0_2
import repository.ItemRepository
import repository.OrderRepository

/**
 * The mode is fixed by which public constructor is used, so the cast in the load always matches
 * the repository type.
 */
class RepoPagingSource private constructor(
    private val mode: Int, // 0: ItemRepository, 1: OrderRepository
    private val repo: Any,
    private val status: Long,
    private val sizeList: Long,
) : R0_2() {

    constructor(
        repo: ItemRepository,
        status: Long
    ) : this(0, repo, status, 20L)

    constructor(
        repo: OrderRepository,
        status: Long
    ) : this(1, repo, status, 16L)

    /**
     * Returns no refresh key, so a refresh restarts from page 0.
     */
    override fun a(state: S0_2): Any? = null

    override suspend fun b(params: N0_2): Any? {
        return try {
            val nextPage = params.a() as Int? ?: 0

            // 逻辑一模一样，只是通过 mode 选择数据源和接口
            val results = when (mode) {
                0 -> (repo as ItemRepository).api.getItemsByStatus(status, nextPage, sizeList)
                else -> (repo as OrderRepository).api.getOrdersByStatus(status, nextPage, sizeList)
            }

            P0_2(
                results,
                if (results.isNotEmpty()) nextPage + 1 else null
            )
        } catch (e: Exception) {
            O0_2(e)
        }
    }
}
