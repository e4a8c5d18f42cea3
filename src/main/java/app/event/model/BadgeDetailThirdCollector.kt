package app.event.model

import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity

// Outer suspend lambda body: start collecting the owned flow.
suspend fun badgeDetailThirdCollector(activity: BadgeDetailActivity) {
    // The 2 selects which branch BadgeDetailFlowCollector runs for holder values.
    activity.badgeViewModel.holder.collect(BadgeDetailFlowCollector(activity, 2))
}
