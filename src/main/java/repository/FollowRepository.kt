package repository

import app.network.ApiService
import app.paging.ApiPagingSource
import app.ui.UserPrefs
import com.app.calrelin.data.profile.UserProfileResponse

/**
 * The follow screens: member search to follow, and suggested members.
 */
class FollowRepository(val api: ApiService, val sessionManager: UserPrefs) {

    /** Members whose name matches query. */
    fun getTestSearchFollow(query: String): ApiPagingSource<UserProfileResponse> =
        ApiPagingSource { page, size -> api.getPublishedItems(page, size, query) }

    /** Members the signed-in user may want to follow. */
    fun getTestSuggestFollow(): ApiPagingSource<UserProfileResponse> =
        ApiPagingSource { page, size -> api.getPublishedItems(page, size, "") }
}
