package app.event.model

import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity

// Outer suspend lambda body: start collecting the open flow.
suspend fun badgeDetailOpenCollector(activity: BadgeDetailActivity) {
    // The 0 selects which branch BadgeDetailFlowCollector runs for opened values.
    activity.eventViewModel.opened.collect(BadgeDetailFlowCollector(activity, 0))
}
