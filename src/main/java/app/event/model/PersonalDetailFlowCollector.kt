package app.event.model

import com.app.calrelin.feature.dashboard.badge.PersonalDetailActivity

// Outer suspend lambda body: start collecting the events flow.
suspend fun personalDetailFlowCollector(activity: PersonalDetailActivity) {
    // The 1 selects which branch PersonalDetailEmitter runs for each event.
    activity.viewModel.events.collect(PersonalDetailEmitter(activity, 1))
}
