/*
 * Suspending block that forwards every UI state from the activity's view model to a
 * UiStateCollector built with 12 and the activity; the scope passed to invoke is unused.
 */
package app.dashboard.postfeed

import app.splash.UiStateCollector
import com.app.calrelin.feature.dashboard.postfeed.PostFeedActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Collects the activity view model's UI state into the shared UI collector.
class PostFeedCollector(private val activity: PostFeedActivity) : suspend (CoroutineScope) -> Unit {

    constructor(activity: PostFeedActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        activity.viewModel.uiState.collect(UiStateCollector(12, activity))
    }
}
