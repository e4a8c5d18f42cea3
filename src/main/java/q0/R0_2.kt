package q0

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * A paging source keyed by page number whose subclasses answer through a(state) for the refresh
 * key and b(params) for a load, returning a P0_2 page or an O0_2 error.
 */
abstract class R0_2 : PagingSource<Int, Any>() {

    abstract fun a(state: S0_2): Any?

    abstract suspend fun b(params: N0_2): Any?

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = a(S0_2(state)) as Int?

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val result = b(N0_2(params))
        return if (result is P0_2) {
            LoadResult.Page(result.data, null, result.nextKey as Int?)
        } else {
            LoadResult.Error((result as O0_2).error)
        }
    }
}
