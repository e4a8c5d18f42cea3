/*
 * Runs the feed tab's scroll-to-top job inside the calling coroutine.
 */
package feed

import app.dashboard.postfeed.PostFeedFragment
import app.dashboard.postfeed.RecyclerScrollJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The reload button of the feed tab: takes the list back to its first post.
 */
class FeedLoadBlock(private val fragment: FeedFragment) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: FeedFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // The fragment must be a PostFeedFragment; any other FeedFragment makes this cast throw a
        // ClassCastException.
        RecyclerScrollJob(fragment as PostFeedFragment).invokeSuspend()
    }
}
