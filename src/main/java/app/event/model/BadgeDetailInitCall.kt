package app.event.model

import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity

// Outer suspend lambda body: runs the progress animation.
suspend fun badgeDetailInitCall(activity: BadgeDetailActivity) {
    // Suspends until animateProgress returns or the calling coroutine is cancelled.
    activity.animateProgress()
}
