package app.event.model

import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity
import kotlinx.coroutines.flow.collectLatest

// Outer suspend lambda body: start collecting the progress flow.
suspend fun badgeDetailStateCollector(activity: BadgeDetailActivity) {
    // collectLatest cancels unfinished progress handling once a newer value arrives, so stale
    // updates stop.
    activity.eventViewModel.progress.collectLatest(BadgeDetailEventCollector(activity))
}
