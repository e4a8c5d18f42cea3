package app.dashboard.postfeed

import app.paging.ApiPagingSource
import com.app.calrelin.data.profile.UserProfileResponse
import repository.ItemRepository

/**
 * The people who liked one post (FeedIdEvent), whose names hold the search text, 16 a page: the
 * list of the like screen.
 */
class FeedLikesPagingSource(repository: ItemRepository, feedId: Long, search: String) :
    ApiPagingSource<UserProfileResponse>(16L, { page, size ->
        repository.api.getFeedLikes(feedId, page, size, search)
    })
