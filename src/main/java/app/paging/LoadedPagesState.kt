/*
 * Copies the Paging library's state into untyped public fields, so a refresh key can be worked out
 * without PagingState.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * The loaded pages [pages], the position last read [anchorPosition] and the count of placeholders before the first
 * loaded item [placeholdersBefore], from which a refresh key is found.
 */
class LoadedPagesState(state: PagingState<Int, Any>) {
    @JvmField val pages: List<LoadedPage> = state.pages.map { LoadedPage(it.data, it.prevKey as Int?, it.nextKey as Int?) }
    @JvmField val anchorPosition: Int? = state.anchorPosition
    /**
     * COUNT_UNDEFINED and an empty page list both count as 0 placeholders.
     */
    @JvmField val placeholdersBefore: Int = state.pages.firstOrNull()?.itemsBefore
        ?.takeIf { it != PagingSource.LoadResult.Page.COUNT_UNDEFINED } ?: 0
}
