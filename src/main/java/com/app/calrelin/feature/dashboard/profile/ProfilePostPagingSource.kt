package com.app.calrelin.feature.dashboard.profile

import app.paging.ApiPagingSource
import com.app.calrelin.data.postfeed.PostFeedResponse
import repository.UserRepository

/**
 * The photo posts of the profile's user, nine a page for the grid.
 */
class ProfilePostPagingSource(
    repository: UserRepository,
    userId: Long
) : ApiPagingSource<PostFeedResponse>(9L, { page, size ->
    repository.api.getMessages(userId, page, size)
})
