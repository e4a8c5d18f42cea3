package q0

import androidx.paging.PagingSource

/**
 * The pager's source factory: [a] makes a new paging source each time the list is (re)loaded.
 */
class D0_2(@JvmField val a: () -> PagingSource<*, *>, continuation: Any?)
