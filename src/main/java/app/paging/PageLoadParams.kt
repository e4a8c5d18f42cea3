/*
 * Wraps LoadParams so that untyped loaders can read the key without Paging types.
 */
package app.paging

import androidx.paging.PagingSource

/**
 * The parameters of one page load; [key] gives the page key, null on the first load.
 */
class PageLoadParams(val params: PagingSource.LoadParams<Int>) {

    fun key(): Any? = params.key
}
