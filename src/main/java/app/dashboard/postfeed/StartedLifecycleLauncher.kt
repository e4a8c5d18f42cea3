package app.dashboard.postfeed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Collects FAB events while the fragment is at least STARTED.
class StartedLifecycleLauncher(private val fragment: PostFeedFragment) {
    /**
     * Collection is cancelled on STOP and restarted from scratch on each START, so events sent
     * while stopped are missed.
     */
    suspend fun invokeSuspend() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FeedStateCollector(fragment).invokeSuspend()
        }
    }
}
