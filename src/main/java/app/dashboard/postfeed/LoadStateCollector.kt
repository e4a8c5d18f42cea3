/*
 * Suspending block that hands each paged-posts emission to a kind 0 RefreshStateCollector, which
 * submits the page to the adapter and ends any running refresh.
 */
package app.dashboard.postfeed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Feeds the view model's paged posts into the adapter.
class LoadStateCollector(private val fragment: PostFeedFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation argument is dropped.
     */
    constructor(fragment: PostFeedFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val pagedPosts = fragment.viewModel.pagedPosts
        pagedPosts.collect(RefreshStateCollector(fragment, kind = 0))
    }
}
