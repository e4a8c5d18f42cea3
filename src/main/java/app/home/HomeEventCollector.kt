/*
 * Collects the Home view model's notification flow, passing each value to a HomeStateCollector
 * created with the activity and 1.
 */
package app.home

import com.app.pinoyfitness.feature.home.HomeActivity

class HomeEventCollector(
    private val activity: HomeActivity,
) {

    suspend fun invokeSuspend() {
        HomeActivity.initialIndex
        activity.viewModel.value.notificationFlow
            .collect(HomeStateCollector(activity, 1))
    }
}
