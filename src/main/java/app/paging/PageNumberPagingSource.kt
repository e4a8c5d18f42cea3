/*
 * Lets subclasses work with untyped results. getRefreshKey wraps the state in LoadedPagesState,
 * and load turns a LoadedPage into a page result and any other result, cast to PageLoadError, into
 * an error result.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * A paging source keyed by page number. Subclasses give the refresh key in [refreshKey] and load a page in
 * [loadPage], answering a [LoadedPage] page or a [PageLoadError] error.
 */
abstract class PageNumberPagingSource : PagingSource<Int, Any>() {

    /**
     * Must return an Int or null; anything else fails the Int? cast in getRefreshKey.
     */
    abstract fun refreshKey(state: LoadedPagesState): Any?

    abstract suspend fun loadPage(params: PageLoadParams): Any?

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = refreshKey(LoadedPagesState(state)) as Int?

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> =
        when (val result = loadPage(PageLoadParams(params))) {
            is LoadedPage -> LoadResult.Page(result.data, result.prevKey, result.nextKey)
            else -> LoadResult.Error((result as PageLoadError).error)
        }
}
