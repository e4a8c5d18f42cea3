/*
 * Holds follower and following counts, which default to zero, and a nullable result string.
 */
package com.app.calrelin.data.profile

data class FollowResponse(
    var followingCount: Long = 0L,
    var followerCount: Long = 0L,
    var followResult: String? = null
)
