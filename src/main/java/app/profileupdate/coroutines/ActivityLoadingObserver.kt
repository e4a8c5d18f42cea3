/*
 * Collects the view model's UI state into a collector bound to this screen, until cancelled.
 */
package app.profileupdate.coroutines

import app.splash.UiStateCollector
import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity

suspend fun observeActivityLoading(activity: ProfileUpdateActivity) {
    activity.viewModel.uiState.collect(UiStateCollector(18, activity))
}
