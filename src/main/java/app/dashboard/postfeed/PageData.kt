package app.dashboard.postfeed

/**
 * A page of the feed as the feed collectors receive it.
 */
typealias PageData = androidx.paging.PagingData<Any>
