package paging

import androidx.paging.PagingSource

/**
 * A pager's source factory: [factory] makes a new paging source each time the list is (re)loaded.
 */
class FlowBuilder(@JvmField val factory: () -> Any?, continuation: Any?) {

    @Suppress("UNCHECKED_CAST")
    fun source(): PagingSource<Any, Any> = factory() as PagingSource<Any, Any>
}
