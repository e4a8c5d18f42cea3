/*
 * Routes each value of the view model's activities flow into the list screen's collector, pausing
 * while the screen is below started.
 */
package com.app.calrelin.feature.dashboard.connect

import androidx.lifecycle.lifecycleScope
import app.splash.UiStateCollector

/** Hands each answer of the activities call to UiStateCollector 5 while the list is started. */
fun collectStravaActivities(activity: StravaListActivity, viewModel: ConnectViewModel) {
    activity.lifecycleScope.launchWhenStarted {
        viewModel.activitiesFlow.collect(UiStateCollector(5, activity))
    }
}
