/*
 * Each method makes exactly one suspending call on api and passes its arguments through unchanged.
 * Nothing is cached or caught, so network and parsing errors reach the caller. Every call
 * suspends, so callers must run inside a coroutine.
 */
package repository

import app.network.ApiService
import com.app.calrelin.data.event.BadgeCountResponse
import com.app.calrelin.data.event.UserEventResponse
import com.app.calrelin.data.profile.FollowRequest
import com.app.calrelin.data.profile.FollowResponse
import com.app.calrelin.data.profile.StarResponse
import com.app.calrelin.data.profile.UserProfileResponse
import com.app.calrelin.data.profile.UserStatsResponse

/**
 * A user's profile: the profile screen's loads and follows, the profile editor (through
 * service) and the member lists (through api). Both names hold the same API.
 */
class ItemRepository(val api: ApiService) {
    /**
     * service points to the same instance as api, so both names reach the same client.
     */
    val service: ApiService = api

    /**
     * A fresh network read on every call; nothing is cached.
     */
    suspend fun getUserProfile(userId: Long): UserProfileResponse = api.getUserProfile(userId)

    suspend fun getStar(userId: Long): StarResponse = api.getStar(userId)

    /**
     * The year is sent as text exactly as given.
     */
    suspend fun getUserStats(userId: Long, year: String): UserStatsResponse = api.getUserStats(userId, year)

    /**
     * Whether followerId follows followingId, with the counts of followingId; a followingId of 0
     * asks for followerId's own profile.
     */
    suspend fun toggleFollow(followerId: Long, followingId: Long): FollowResponse =
        api.getFollowStatus(followerId, followingId)

    /**
     * Returns the server's count for the user unchanged.
     */
    suspend fun getBadgeCount(userId: Long): BadgeCountResponse = api.getBadgeCount(userId)

    /** The first size races the user joined, starting at page. */
    suspend fun getUserPosts(size: Long, page: Int, userId: Long): List<UserEventResponse> =
        api.getItemsByStatus(userId, page, size)

    /**
     * The request body goes to followRequest as built by the caller, and the server's
     * FollowResponse comes back unchanged.
     */
    suspend fun sendFollowRequest(request: FollowRequest): FollowResponse = api.followRequest(request)
}
