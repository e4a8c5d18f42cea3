/*
 * Drives the post feed screens with two paged feeds, an intent handler and one-shot event flows.
 * handleIntent launches the matching companion function in viewModelScope, and each one calls the
 * repository and reports back on the event channel as FlagResponse, DataResponse or
 * MessageResponse objects. Paging sources receive this view model, and a successful removal
 * invalidates whatever sources the sources list holds so both feeds reload. A refresh intent
 * produces a delayed true on the loading channel.
 */
package com.app.calrelin.feature.dashboard.postfeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.ui.DataResponse
import app.ui.ErrorResponseParser
import app.ui.FlagResponse
import app.ui.MessageResponse
import app.ui.UserPrefs
import okhttp3.MultipartBody
import okhttp3.RequestBody
import intent.PostFeedIntent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.dashboard.postfeed.PostFeedFlag
import app.dashboard.postfeed.PostFeedRefresh
import app.dashboard.postfeed.RemoveFeed
import app.dashboard.postfeed.SetUserId
import app.dashboard.postfeed.UploadPost
import app.dashboard.postfeed.PostFeedLike
import repository.UserRepository
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import com.app.calrelin.data.postfeed.PostFeedResponse

class PostFeedViewModel constructor(
    private val postFeedRepository: UserRepository,
    private val errorManager: ErrorResponseParser,
    @JvmField val sessionManager: UserPrefs
) : ViewModel() {

    /**
     * Starts at 0 and takes the user id from SetUserId; a StateFlow skips an assignment equal to
     * its current value, so setting the same id twice emits only once.
     */
    @JvmField
    val refreshTrigger = MutableStateFlow<Long?>(0L)

    /**
     * PagingConfig(16) sets a page size of 16, so the default initial load of three pages asks for
     * 48 items; popularItems uses 18, so 54.
     */
    val feedItems = Pager(PagingConfig(16)) {
        FeedPagingSource(this)
    }.flow.cachedIn(viewModelScope)

    val popularItems = Pager(PagingConfig(18)) {
        PopularPagingSource(this)
    }.flow.cachedIn(viewModelScope)

    /**
     * Rendezvous channel: each send suspends until a collector takes it, and receiveAsFlow hands
     * every event to only one collector.
     */
    private val eventChannel = Channel<Any>()

    val events = eventChannel.receiveAsFlow()

    private val loadingChannel = Channel<Boolean>()

    val loadingEvents = loadingChannel.receiveAsFlow()

    /**
     * Sends true on the loading channel after a delay of 2500 ms
     */
    suspend fun emitLoadingDelayed() {
        delay(2500)
        loadingChannel.send(true)
    }

    /**
     * Submit post feed
     */
    suspend fun submitPost(imageFeed: MultipartBody.Part, feed: RequestBody) {

        try {
            // This send waits for a collector, so the upload does not start until the UI is
            // collecting events.
            eventChannel.send(FlagResponse(true))
            val response = postFeedRepository.api.uploadPost(imageFeed, feed)
            // On success the UI sees flag true, flag false, then the response; the catch also
            // sends flag false before its error message, so a failed upload clears the loading
            // state too.
            eventChannel.send(FlagResponse(false))
            eventChannel.send(DataResponse(response))
        } catch (ex: Exception) {

            eventChannel.send(FlagResponse(false))
            val error = errorManager.parseError(ex)
            eventChannel.send(MessageResponse(error.message.toString()))
        }
    }

    /**
     * Handle [PostFeedIntent] and launch post actions in [viewModelScope]
     */
    fun handleIntent(postIntent: PostFeedIntent) {
        // Each action intent launches its own coroutine, so several can run at once and are
        // cancelled with viewModelScope; SetUserId is applied synchronously.
        when (postIntent) {

            is PostFeedLike -> viewModelScope.launch { likeFeed(this@PostFeedViewModel, postIntent) }

            is PostFeedFlag -> viewModelScope.launch { flagFeed(this@PostFeedViewModel, postIntent) }

            is UploadPost -> viewModelScope.launch { uploadPost(this@PostFeedViewModel, postIntent) }

            is RemoveFeed -> viewModelScope.launch { removeFeed(this@PostFeedViewModel, postIntent) }

            is PostFeedRefresh -> viewModelScope.launch { refreshFeed(this@PostFeedViewModel) }

            is SetUserId -> {
                refreshTrigger.value = postIntent.userId
            }

        }
    }


    /** The paging sources of both feeds in use, made invalid when a post is removed. */
    val sources: MutableList<androidx.paging.PagingSource<*, *>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Makes both feeds page again from the backend. */
    fun invalidateFeeds() {
        // Snapshot and clear happen together under the list's own lock, as iterating a
        // synchronizedList needs; invalidation runs outside it, and anything added after the
        // snapshot waits for the next call.
        val current = synchronized(sources) { sources.toList().also { sources.clear() } }
        current.forEach { it.invalidate() }
    }

    /** The repository the paging sources read the API from. */
    @JvmField
    val repository: UserRepository = postFeedRepository

    /** Everyone's posts, for the feed tab. */
    val pagedPosts: Flow<PagingData<PostFeedResponse>> get() = popularItems

    /** One user's posts (SetUserId), for the photos screen. */
    val uiState: Flow<PagingData<PostFeedResponse>> get() = feedItems

    /** Sent a while after the feed list stops scrolling. */
    val fabEvents: Flow<Boolean> get() = loadingEvents

    fun dispatch(postIntent: PostFeedIntent) = handleIntent(postIntent)

    fun onEvent(postIntent: PostFeedIntent) = handleIntent(postIntent)

    companion object {

        @JvmStatic
        suspend fun likeFeed(model: PostFeedViewModel, postIntent: PostFeedLike) {
            try {
                // Success sends nothing; only a failure reaches the UI, as a MessageResponse, and
                // flagFeed follows the same pattern.
                model.postFeedRepository.likePost(postIntent.getFeedLikeRequest())
            } catch (ex: Exception) {
                model.eventChannel.send(MessageResponse(model.errorManager.parseError(ex).message.toString()))
            }
        }

        @JvmStatic
        suspend fun flagFeed(model: PostFeedViewModel, postIntent: PostFeedFlag) {
            try {
                model.postFeedRepository.flagPost(postIntent.getFeedFlagRequest())
            } catch (ex: Exception) {
                model.eventChannel.send(MessageResponse(model.errorManager.parseError(ex).message.toString()))
            }
        }

        @JvmStatic
        suspend fun uploadPost(model: PostFeedViewModel, postIntent: UploadPost) {
            model.submitPost(postIntent.imagePart, postIntent.body)
        }

        @JvmStatic
        suspend fun removeFeed(model: PostFeedViewModel, postIntent: RemoveFeed) {
            try {
                val response = model.postFeedRepository.removePost(postIntent.feedId)
                // Invalidation runs only after removePost returns and before the response is sent,
                // so a failed removal leaves both feeds untouched.
                model.invalidateFeeds()
                model.eventChannel.send(DataResponse(response))
            } catch (ex: Exception) {
                model.eventChannel.send(MessageResponse(model.errorManager.parseError(ex).message.toString()))
            }
        }

        @JvmStatic
        suspend fun refreshFeed(model: PostFeedViewModel) {
            model.emitLoadingDelayed()
        }

        @JvmStatic
        suspend fun emitLoadingDelayed(model: PostFeedViewModel) {
            model.emitLoadingDelayed()
        }

        @JvmStatic
        suspend fun submitPost(model: PostFeedViewModel, imageFeed: MultipartBody.Part?, feed: RequestBody?) {
            // A null part or body throws NullPointerException here, before submitPost runs, so no
            // flag or message is sent.
            model.submitPost(imageFeed!!, feed!!)
        }
    }

}
