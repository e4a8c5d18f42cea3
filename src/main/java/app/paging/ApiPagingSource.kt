/*
 * Wraps a suspend loader lambda as a forward-only Paging source, so subclasses supply only a page
 * size and the call; the key passed to the loader is the page number.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Pages a list call of the backend: page numbers start at 0, pageSize items a page, and an empty
 * page ends the list. A refresh starts again from page 0.
 */
open class ApiPagingSource<T : Any>(
    private val pageSize: Long = 20L,
    private val loader: suspend (page: Int, size: Long) -> List<T>
) : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val page = params.key ?: 0
            val result = loader(page, pageSize)
            // prevKey is always null, so nothing loads backward. For example, page 2 returning 20
            // items gives nextKey 3, and an empty result gives null.
            LoadResult.Page(
                data = result,
                prevKey = null,
                nextKey = if (result.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
