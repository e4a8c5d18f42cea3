package app.reward

import com.app.pinoyfitness.feature.dashboard.reward.RewardPageActivity
import kotlinx.coroutines.delay

/** Waits a second, then stops the pull-to-refresh indicator if it is still showing. */
suspend fun RewardPageActivity.finishRefreshing() {
    // Gives the refresh at least a second on screen; cancelling the caller skips the reset.
    delay(1000)
    if (binding.swipeRefreshLayout.isRefreshing) {
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
