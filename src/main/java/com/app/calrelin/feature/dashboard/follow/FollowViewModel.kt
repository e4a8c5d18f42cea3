/*
 * Drives the follow screen: a text query feeds a paged user search, a second pager lists suggested
 * users, and follow requests go to the repository API. Query text from FollowAction.Query or
 * FollowSearchQuery only sets queryState, and the search pager reads it when it next builds a
 * paging source. Follow requests from each handleAction overload and from postFollowRequest reach
 * sendFollowRequest. Both paged flows are cached in viewModelScope, so their collectors share the
 * loaded pages.
 */
package com.app.calrelin.feature.dashboard.follow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.event.UiEvent
import app.follow.FollowRequestHolder
import follow.FollowSearchQuery
import app.ui.UserPrefs
import com.app.calrelin.data.profile.FollowRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.FollowRepository

class FollowViewModel(
    private val followRepository: FollowRepository,
    private val sessionManager: UserPrefs
): ViewModel() {
    /**
     * Starts empty, so the first search source is built with "" before any query arrives.
     */
    val queryState = MutableStateFlow("")
    val searchResults = loadSearchResults()
    val suggestedUsers = loadSuggestionResults()

    fun handleAction(action: FollowAction) {
        when (action) {
            is FollowAction.Query -> { queryState.value = action.query }
            is FollowAction.SendRequest -> {
                viewModelScope.launch {
                    sendFollowRequest(action.request)
                }
            }
        }
    }

    /**
     * Setting queryState does not rebuild this source; the new text is used only when the pager
     * calls the factory again, for example after invalidation. With pageSize 8, the first load
     * asks for 24 items by default, which is three pages.
     */
    private fun loadSearchResults() =
        Pager(
            config = PagingConfig(pageSize = 8),
            pagingSourceFactory = {
                followRepository.getTestSearchFollow(query = queryState.value)
            }
        ).flow.cachedIn(viewModelScope)

    private fun loadSuggestionResults() =
        Pager(
            config = PagingConfig(pageSize = 8),
            pagingSourceFactory = { followRepository.getTestSuggestFollow() }
        ).flow.cachedIn(viewModelScope)

    private suspend fun sendFollowRequest(request: FollowRequest) {
        try {
            val response = followRepository.api.followRequest(request)
        } catch (e: Exception) {
        }
    }

    /** The list screen's follow buttons send their request in a holder; clearing the search sends the empty text. */
    fun handleAction(event: UiEvent) {
        // UiEvent types other than these two are ignored.
        if (event is FollowRequestHolder) {
            viewModelScope.launch { postFollowRequest(event.request) }
        } else if (event is FollowSearchQuery) {
            queryState.value = event.query
        }
    }

    /**
     * Suspends the caller instead of launching a coroutine, so it must be called from a coroutine.
     */
    suspend fun postFollowRequest(request: FollowRequest) = sendFollowRequest(request)

    /** The follow list's unfollow menu (app.click.ActionHandler) sends its request this way. */
    fun handleAction(action: app.follow.FollowAction) = handleAction(FollowAction.SendRequest(action.request!!))
}
