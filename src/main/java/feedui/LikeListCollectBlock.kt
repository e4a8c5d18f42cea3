/*
 * Feeds the liked-by flow of the activity's MemberViewModel into a UiStateCollector bound to that
 * activity.
 */
package feedui

import app.splash.UiStateCollector
import com.app.calrelin.feature.dashboard.member.MemberViewModel
import com.app.calrelin.feature.dashboard.postfeed.LikeListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the pages of the people who liked the post to the list (UiStateCollector branch 10).
 */
class LikeListCollectBlock(private val activity: LikeListActivity) : suspend (CoroutineScope) -> Unit {

    constructor(activity: LikeListActivity, continuation: Continuation<*>?) : this(activity)

    /**
     * Reading the lazy view-model delegate creates the view model on first use, and collect keeps
     * suspending while the flow is active.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.`viewModel$delegate`.value as MemberViewModel).likedBy.collect(UiStateCollector(10, activity))
    }
}
