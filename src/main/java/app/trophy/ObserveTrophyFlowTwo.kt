/*
 * Collects the view model's genericEventFlow into a TrophyStateCollector tagged 1, the counterpart
 * of ObserveTrophyFlowOne, which uses tag 0 for eventFlow.
 */
package app.trophy

import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity

class ObserveTrophyFlowTwo(
        private val activity: TrophyViewActivity
) {
    suspend operator fun invoke() {
        activity.viewModel
            .genericEventFlow
            .collect(
                    TrophyStateCollector(
                            activity,
                            1
                    )
            )
    }
}
