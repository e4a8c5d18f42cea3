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

/**
 * The refresh job that the reward page's refresh listener (RewardLoadCallback) launches in the
 * activity's lifecycle scope: it runs [finishRefreshing] on the activity.
 */
class RewardRefreshJob(
    private val activity: RewardPageActivity,
    completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.finishRefreshing()
    }
}
