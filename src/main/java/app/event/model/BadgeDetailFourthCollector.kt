package app.event.model

import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity
import kotlinx.coroutines.flow.collectLatest

// Outer suspend lambda body: start collecting the stats flow.
suspend fun badgeDetailFourthCollector(activity: BadgeDetailActivity) {
    // collectLatest cancels unfinished stats handling once a newer value arrives, so stale updates
    // stop.
    activity.badgeViewModel.statsFlow.collectLatest(BadgeDetailStatsCollector(activity))
}
