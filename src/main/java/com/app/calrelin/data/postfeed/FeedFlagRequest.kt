package com.app.calrelin.data.postfeed

/**
 * Flags ("true") or unflags a post for a user, with the reason picked.
 */
data class FeedFlagRequest(
    var feedId: Long = 0L,
    var userId: Long = 0L,
    var isFlag: String? = null,
    var flagType: String? = null
)
