package q0

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * A paging source keyed by page number. Subclasses give the refresh key in [a] and load a page in
 * [b], answering a [P0_2] page or an [O0_2] error.
 */
abstract class R0_2 : PagingSource<Int, Any>() {

    abstract fun a(state: S0_2): Any?

    abstract suspend fun b(params: N0_2): Any?

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = a(S0_2(state)) as Int?

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> =
        when (val result = b(N0_2(params))) {
            is P0_2 -> LoadResult.Page(result.a, result.b, result.c)
            else -> LoadResult.Error((result as O0_2).a)
        }
}
