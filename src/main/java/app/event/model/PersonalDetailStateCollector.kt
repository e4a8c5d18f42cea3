package app.event.model

import com.app.calrelin.feature.dashboard.badge.PersonalDetailActivity
import kotlinx.coroutines.flow.collectLatest

// Outer suspend lambda body: start collecting the stats flow.
suspend fun personalDetailStateCollector(activity: PersonalDetailActivity) {
    // collectLatest cancels an unfinished stats handler when a newer value arrives, so stale work
    // stops.
    activity.viewModel.statsFlow.collectLatest(PersonalDetailStatsCollector(activity))
}
