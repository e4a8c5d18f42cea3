/*
 * Pages the feed's posts, asking for the user id in refreshTrigger, or 0 while that is null.
 */
package com.app.calrelin.feature.dashboard.postfeed

import app.paging.ApiPagingSource
import com.app.calrelin.data.postfeed.PostFeedResponse

/**
 * The posts of the user the feed shows (set by SetUserId), 36 a page.
 */
class FeedPagingSource(viewModel: PostFeedViewModel) : ApiPagingSource<PostFeedResponse>(36L, { page, size ->
    viewModel.repository.api.getMessages(viewModel.refreshTrigger.value ?: 0L, page, size)
}) {

    init {
        // Registered at construction, so every source made is in the list.
        viewModel.sources.add(this)
    }
}
