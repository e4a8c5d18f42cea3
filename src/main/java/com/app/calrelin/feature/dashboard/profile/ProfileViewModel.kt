/*
 * Turns profile screen events into repository calls and publishes each result as the latest
 * ProfileAction in one state flow, handing failures to the error parser. handleEvent is the single
 * entry point: onEvent and dispatch forward to it, and each branch launches its own coroutine in
 * viewModelScope. Separately, a paged post feed is built from a paging source that reads
 * userIdState when it is created. Removing a post invalidates that source so the feed reloads.
 * Loading flags for the posts request travel through a channel, and the companion exposes the
 * private loads as static functions taking the view model.
 */
package com.app.calrelin.feature.dashboard.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.app.calrelin.data.profile.FollowRequest
import com.app.calrelin.data.profile.FollowResponse
import app.event.UiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.profile.CheckFollowStatus
import app.profile.GetBadgeCount
import app.profile.GetBadgeCount2
import app.profile.GetFollow
import app.profile.GetStar
import app.profile.GetUserEvent
import app.profile.GetUserJoinedEvent
import app.profile.GetUserProfile
import app.profile.GetUserProfile2
import app.profile.GetUserStar
import app.profile.GetUserStats
import app.profile.GetUserStats2
import app.profile.PostFeedFlag
import app.profile.PostFeedLike
import app.profile.ProfileAction
import app.profile.RemoveFeed
import app.profile.SaveFollow
import repository.ItemRepository
import repository.UserRepository
import app.ui.ErrorResponseParser
import app.ui.FlagResponse
import app.ui.UserPrefs

/**
 * profileRepository serves the single-result loads, while postFeedRepository backs the paged feed
 * and the like, flag and remove calls.
 */
class ProfileViewModel(
    val profileRepository: ItemRepository,
    @JvmField val postFeedRepository: UserRepository,
    private val errorManager: ErrorResponseParser,
    sessionManager: UserPrefs
) : ViewModel() {


    /**
     * Starts at 0, so a paging source created before any GetUserProfile2 event is built for user
     * 0; changing the value later does not reload the feed by itself.
     */
    @JvmField val userIdState = MutableStateFlow<Long>(0)

    /** The posts' paging source in use, made invalid once a post is removed. */
    private var postSource: ProfilePostPagingSource? = null

    // Paged post feed, cached for the lifetime of the view model.
    val combinedFlow = Pager(PagingConfig(pageSize = 1)) {
        // Pager calls this factory for the first load and again after each invalidation; each call
        // reads userIdState at that moment and replaces postSource, so the field refers to the
        // newest source.
        ProfilePostPagingSource(postFeedRepository, userIdState.value).also { postSource = it }
    }.flow.cachedIn(viewModelScope)

    /**
     * Created with no buffer, so each send suspends loadUserPosts until a collector of loadingFlow
     * takes the flag; with no collector, the posts request never starts.
     */
    private val loadingEvents = Channel<FlagResponse>()
    /**
     * receiveAsFlow hands each flag to just one collector, unlike a shared flow.
     */
    val loadingFlow = loadingEvents.receiveAsFlow()

    /**
     * Keeps only the latest result: each load replaces the whole value, so a result the screen has
     * not collected yet is lost when another arrives.
     */
    private val uiState = MutableStateFlow<ProfileAction>(GetFollow(FollowResponse()))
    val uiStateFlow = uiState.asStateFlow()

    /**
     * On failure uiState keeps its previous value and only the error parser sees the exception;
     * every load below follows the same pattern.
     */
    private suspend fun toggleFollow(followId: Long, userId: Long) {
        try {
            val response = profileRepository.toggleFollow(followId, userId)
            uiState.update { GetFollow(response) }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    private suspend fun loadBadgeCount(userId: Long) {
        try {
            val response = profileRepository.getBadgeCount(userId)
            uiState.update { GetBadgeCount().apply { badgeCount = response } }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }


    /**
     * The true flag and the false flag bracket the request, with false sent on both the success
     * and the failure path so the indicator is cleared either way.
     */
    private suspend fun loadUserPosts(page: Long, userId: Long) {
        loadingEvents.send(FlagResponse(true, 0))
        try {
            // page goes as the first repository argument, with 0 as the second.
            val response = profileRepository.getUserPosts(page, 0, userId)
            uiState.update { GetUserEvent().apply { userEvents = response } }
            loadingEvents.send(FlagResponse(false, 0))
        } catch (e: Exception) {
            errorManager.parseError(e)
            loadingEvents.send(FlagResponse(false, 0))
        }
    }

    private suspend fun loadUserProfile(followId: Long) {
        try {
            val response = profileRepository.getUserProfile(followId)
            uiState.update { GetUserProfile().apply { userProfile = response } }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    private suspend fun starUser(followId: Long) {
        try {
            val response = profileRepository.getStar(followId)
            uiState.update { GetStar().apply { starResponse = response } }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    private suspend fun loadUserStats(followId: Long, year: String) {
        try {
            val response = profileRepository.getUserStats(followId, year)
            uiState.update { GetUserStats().apply { userStats = response } }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    private suspend fun sendFollowRequest(request: FollowRequest) {
        try {
            val response = profileRepository.sendFollowRequest(request)
            uiState.update { GetFollow(response) }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * Each branch starts a separate coroutine, so two requests can finish out of order and the
     * last one to finish decides uiState; event types not matched here are ignored.
     */
    fun handleEvent(action: UiEvent) {
        when (action) {
            is GetUserProfile2 -> {
                // z2: the posts' next paging source reads the profile's user (ProfileUpdateJob)
                userIdState.value = action.id
                // The id is stored before the load starts; the feed already on screen keeps its
                // old source until that source is invalidated.
                viewModelScope.launch { loadUserProfile(action.id) }
            }

            is CheckFollowStatus -> {
                viewModelScope.launch { toggleFollow(action.followerId, action.followingId) }
            }

            is GetUserStar -> {
                viewModelScope.launch { starUser(action.userId) }
            }

            is GetUserStats2 -> {
                viewModelScope.launch { loadUserStats(action.userId, action.year) }
            }

            is GetUserJoinedEvent -> {
                // The event's limit becomes the page argument of loadUserPosts.
                viewModelScope.launch { loadUserPosts(action.limit, action.userId) }
            }

            is PostFeedLike -> viewModelScope.launch {
                try {
                    // The result is discarded, so uiState does not change after a like.
                    postFeedRepository.likePost(action.feedLikeRequest)
                } catch (e: Exception) {
                    errorManager.parseError(e)
                }
            }

            is PostFeedFlag -> viewModelScope.launch {
                try {
                    postFeedRepository.flagPost(action.feedFlagRequest)
                } catch (e: Exception) {
                    errorManager.parseError(e)
                }
            }

            is RemoveFeed -> viewModelScope.launch {
                try {
                    // invalidate runs only after removePost returns, so a failed removal leaves
                    // the current pages in place.
                    postFeedRepository.removePost(action.feedId)
                    // The list pages again without the removed post.
                    postSource?.invalidate()
                } catch (e: Exception) {
                    errorManager.parseError(e)
                }
            }

            is SaveFollow -> viewModelScope.launch {
                sendFollowRequest(action.followRequest)
            }

            is GetBadgeCount2 -> viewModelScope.launch {
                loadBadgeCount(action.userId)
            }
        }
    }

    /** The profile screens send their events through onEvent (the fragment) or dispatch (my races). */
    fun onEvent(action: UiEvent) = handleEvent(action)

    fun dispatch(action: UiEvent) = handleEvent(action)

    /** The state the profile screen draws, one request's result at a time. */
    val profileState get() = uiStateFlow

    companion object {
        // The loads by name, for the jobs and continuations that run them for an event.
        @JvmStatic
        suspend fun toggleFollow(viewModel: ProfileViewModel, followerId: Long, followingId: Long) =
            viewModel.toggleFollow(followerId, followingId)

        @JvmStatic
        suspend fun loadBadgeCount(viewModel: ProfileViewModel, userId: Long) = viewModel.loadBadgeCount(userId)

        @JvmStatic
        suspend fun loadUserPosts(viewModel: ProfileViewModel, userId: Long, limit: Long) =
            viewModel.loadUserPosts(limit, userId)

        @JvmStatic
        suspend fun loadUserProfile(viewModel: ProfileViewModel, userId: Long) = viewModel.loadUserProfile(userId)

        @JvmStatic
        suspend fun starUser(viewModel: ProfileViewModel, userId: Long) = viewModel.starUser(userId)

        @JvmStatic
        suspend fun loadUserStats(viewModel: ProfileViewModel, userId: Long, year: String) =
            viewModel.loadUserStats(userId, year)

        @JvmStatic
        suspend fun sendFollowRequest(viewModel: ProfileViewModel, request: FollowRequest) =
            viewModel.sendFollowRequest(request)
    }
}
