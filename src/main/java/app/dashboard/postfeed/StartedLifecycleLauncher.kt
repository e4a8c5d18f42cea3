/*
 * Suspending block that runs FeedStateCollector inside repeatOnLifecycle(STARTED), so FAB events
 * are collected each time the fragment reaches STARTED and cancelled when it drops below.
 */
package app.dashboard.postfeed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Collects FAB events while the fragment is at least STARTED.
class StartedLifecycleLauncher(private val fragment: PostFeedFragment) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: PostFeedFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Returns only once the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FeedStateCollector(fragment).invokeSuspend()
        }
    }
}
