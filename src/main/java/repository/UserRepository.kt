/*
 * Three suspending calls are forwarded to api with no retry or catching. A failure therefore
 * surfaces at the coroutine that called them.
 */
package repository

import app.network.ApiService
import com.app.calrelin.data.GenericResponse
import com.app.calrelin.data.postfeed.FeedFlagRequest
import com.app.calrelin.data.postfeed.FeedLikeRequest

/**
 * The photo posts: the feeds are paged straight from api, the actions go through here.
 */
class UserRepository(val api: ApiService) {

    /**
     * Sends the caller's request as built and returns the server's reply unchanged.
     */
    suspend fun likePost(request: FeedLikeRequest): GenericResponse = api.likeFeed(request)

    suspend fun flagPost(request: FeedFlagRequest): GenericResponse = api.flagFeed(request)

    /**
     * Only the id is needed to remove a post.
     */
    suspend fun removePost(feedId: Long): GenericResponse = api.removeFeed(feedId)
}
