package repository

import app.network.ApiService
import app.paging.ApiPagingSource
import app.ui.UserPrefs
import com.app.calrelin.data.profile.UserProfileResponse

/**
 * The follow screens: the followers of the profile on screen, searched by name, and the members
 * that profile follows.
 */
class FollowRepository(val api: ApiService, val sessionManager: UserPrefs) {

    /** Followers of the profile on screen whose name matches query. */
    fun getTestSearchFollow(query: String): ApiPagingSource<UserProfileResponse> =
        ApiPagingSource { page, size -> api.getFollowers(sessionManager.getProfileUserId(), page, size, query) }

    /** The members the profile on screen follows. */
    fun getTestSuggestFollow(): ApiPagingSource<UserProfileResponse> =
        ApiPagingSource { page, size -> api.getFollowing(sessionManager.getProfileUserId(), page, size, "") }
}
