/*
 * Carries follower and following ids, plus blocked and following flags as nullable strings.
 */
package com.app.calrelin.data.profile

data class FollowRequest(
    var followerId: Long = 0L,
    var followingId: Long = 0L,
    var isBlocked: String? = null,
    var isFollowing: String? = null
)
