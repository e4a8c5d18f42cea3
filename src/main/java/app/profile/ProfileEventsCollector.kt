/*
 * Mirrors the view model's loading state onto the swipe-refresh spinner.
 */
package app.profile

import dorrito.FragmentCollectorBlock
import kotlin.coroutines.Continuation

/**
 * The profile screen's loading signal: while the view model fetches the user's posts the pull-to-
 * refresh spinner shows, and it stops when the fetch ends.
 */
class ProfileEventsCollector(private val owner: ProfileFragment) : FragmentCollectorBlock() {
    constructor(owner: ProfileFragment, continuation: Continuation<*>?) : this(owner)

    override suspend fun collect() {
        owner.viewModel.loadingFlow.collect { state ->
            val loading = state.flag
            // A state with a null flag leaves the spinner as it is; true shows the spinner and
            // false hides it.
            if (loading != null) {
                owner.binding.swipeRefresh.isRefreshing = loading
            }
        }
    }
}
