/*
 * Pages the popular posts through getUsers; each instance registers itself in the view model's
 * sources when constructed.
 */
package com.app.calrelin.feature.dashboard.postfeed

import app.paging.ApiPagingSource
import com.app.calrelin.data.postfeed.PostFeedResponse

/**
 * Everyone's public posts, 18 a page.
 */
class PopularPagingSource(viewModel: PostFeedViewModel) : ApiPagingSource<PostFeedResponse>(18L, { page, size ->
    viewModel.repository.api.getUsers(page, size)
}) {

    init {
        viewModel.sources.add(this)
    }
}
