package com.app.calrelin.data.postfeed

/**
 * Likes ("true") or unlikes ("false") a post for a user.
 */
data class FeedLikeRequest(
    var feedId: Long = 0L,
    var userId: Long = 0L,
    var isLike: String? = null
)
