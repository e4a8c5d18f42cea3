/*
 * Shares ApiPagingSource across three plain lists. The primary constructor is private, so a source
 * can only be built from one of the three repositories, and each fixes its own page size and call.
 */
package app.paging

import repository.ActivityFeedRepository
import repository.NotificationRepository
import repository.OrderRepository

/**
 * The plain lists: the activity feed, the notifications, or the rewards open for claiming,
 * by which repository it is built from.
 */
class SimplePagingSource private constructor(
    pageSize: Long,
    loader: suspend (page: Int, size: Long) -> List<Any>
) : ApiPagingSource<Any>(pageSize, loader) {

    constructor(repository: ActivityFeedRepository) : this(20L, { page, size ->
        repository.api.getActivityFeed(page, size)
    })

    /**
     * The notifications call takes the page as a Long; the other two take an Int.
     */
    constructor(repository: NotificationRepository) : this(16L, { page, size ->
        repository.api.getNotifications(page.toLong(), size)
    })

    constructor(repository: OrderRepository) : this(12L, { page, size ->
        repository.api.getAllRewards(page, size)
    })
}
