package app.event.model

import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity

// Outer suspend lambda body: start collecting the changes flow.
suspend fun badgeDetailSecondCollector(activity: BadgeDetailActivity) {
    // The 1 selects which branch BadgeDetailFlowCollector runs for changes values.
    activity.badgeViewModel.changes.collect(BadgeDetailFlowCollector(activity, 1))
}
