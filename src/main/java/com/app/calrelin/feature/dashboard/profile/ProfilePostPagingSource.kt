package com.app.calrelin.feature.dashboard.profile

import app.paging.ApiPagingSource
import com.app.calrelin.data.postfeed.PostFeedResponse
import repository.UserRepository

/**
 * One user's photo posts for the profile grid, page by page.
 */
class ProfilePostPagingSource(repository: UserRepository, userId: Long) :
    ApiPagingSource<PostFeedResponse>(loader = { page, size -> repository.api.getMessages(userId, page, size) })
