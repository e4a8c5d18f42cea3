package app.event.model

import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity

// Outer suspend lambda body: runs the progress animation.
suspend fun badgeDetailInitCall(activity: BadgeDetailActivity) {
    // Suspends until animateProgress returns or the calling coroutine is cancelled.
    activity.animateProgress()
}

/**
 * The progress animation as a block to launch, for the stats handler (BadgeDetailStatsCollector),
 * which starts it once the distances are set.
 */
class BadgeDetailInitCall(
    private val activity: BadgeDetailActivity,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        badgeDetailInitCall(activity)
    }
}
