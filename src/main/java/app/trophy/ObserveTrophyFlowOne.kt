/*
 * Collects the view model's eventFlow into a TrophyStateCollector tagged 0 until the flow ends or
 * is cancelled.
 */
package app.trophy

import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity

class ObserveTrophyFlowOne (        private val activity: TrophyViewActivity
) {
    suspend operator fun invoke() {
        activity.viewModel
            .eventFlow
            .collect(TrophyStateCollector(activity, 0))
    }
}
