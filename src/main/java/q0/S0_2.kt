package q0

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * The loaded pages [a], the position last read [b] and the count of placeholders before the first
 * loaded item [d], from which a refresh key is found.
 */
class S0_2(state: PagingState<Int, Any>) {
    @JvmField val a: List<P0_2> = state.pages.map { P0_2(it.data, it.prevKey as Int?, it.nextKey as Int?) }
    @JvmField val b: Int? = state.anchorPosition
    @JvmField val d: Int = state.pages.firstOrNull()?.itemsBefore
        ?.takeIf { it != PagingSource.LoadResult.Page.COUNT_UNDEFINED } ?: 0
}
