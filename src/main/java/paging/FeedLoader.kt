package paging

import androidx.paging.PagingSource

/**
 * A pager's source factory: [factory] makes a new paging source each time the feed is (re)loaded.
 */
class FeedLoader(@JvmField val factory: () -> Any?, continuation: Any?) {

    @Suppress("UNCHECKED_CAST")
    fun source(): PagingSource<Any, Any> = factory() as PagingSource<Any, Any>
}
