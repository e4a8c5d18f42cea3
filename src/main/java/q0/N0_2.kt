package q0

import androidx.paging.PagingSource

/**
 * The parameters of one page load; [a] gives the page key, null on the first load.
 */
class N0_2(val params: PagingSource.LoadParams<Int>) {

    fun a(): Any? = params.key
}
