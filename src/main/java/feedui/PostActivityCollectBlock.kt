/*
 * Feeds the events of the activity's PostFeedViewModel into a UiStateCollector bound to that
 * activity.
 */
package feedui

import app.splash.UiStateCollector
import com.app.calrelin.feature.dashboard.postfeed.PostActivity
import com.app.calrelin.feature.dashboard.postfeed.PostFeedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the upload's progress and answer on the new post screen (UiStateCollector branch 11).
 */
class PostActivityCollectBlock(private val activity: PostActivity) : suspend (CoroutineScope) -> Unit {

    constructor(activity: PostActivity, continuation: Continuation<*>?) : this(activity)

    /**
     * Reading the lazy view-model delegate creates the view model on first use, and collect keeps
     * suspending while the flow is active.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.`viewModel$delegate`.value as PostFeedViewModel).events.collect(UiStateCollector(11, activity))
    }
}
