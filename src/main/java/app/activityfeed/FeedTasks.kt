/*
 * Three coroutine bodies that the activity feed screen launches. Each reads the fragment's view
 * model through feedViewModel and collects one of its flows until the scope is cancelled. Events
 * and feed pages go to StateCollector with kinds 0 and 1, and day totals go to HeaderUpdater.
 */
package app.activityfeed

import com.app.calrelin.feature.dashboard.activityfeed.ActivityFeedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Casts viewModel's value; a value of any other type throws ClassCastException here.
 */
private val ActivityFeedFragment.feedViewModel: ActivityFeedViewModel
    get() = viewModel.value as ActivityFeedViewModel

/**
 * Hands the view model's answers to the activity feed (StateCollector kind 0).
 */
class FeedCollectTask(private val fragment: ActivityFeedFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation argument is ignored; every constructor only keeps the fragment.
     */
    constructor(fragment: ActivityFeedFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.feedViewModel.events as Flow<Any?>).collect(StateCollector(fragment, 0))
    }
}

/**
 * Hands the pages of the activity feed to its adapter (StateCollector kind 1).
 */
class FeedStateTask(private val fragment: ActivityFeedFragment) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: ActivityFeedFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.feedViewModel.feedState as Flow<Any?>).collect(StateCollector(fragment, 1))
    }
}

/**
 * Shows the latest day total in the header.
 */
class FeedHeaderTask(private val fragment: ActivityFeedFragment) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: ActivityFeedFragment, continuation: Continuation<*>?) : this(fragment)

    /**
     * collectLatest cancels a header update that is still running when a newer total arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.feedViewModel.uiState as Flow<Any?>).collectLatest { total ->
            HeaderUpdater(fragment, null).combine(total, null)
        }
    }
}
