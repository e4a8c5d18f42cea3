/*
 * Collects the view model's years flow into a MyTrophyCollector tagged 1, suspending until the
 * flow ends or the calling coroutine is cancelled.
 */
package app.trophy

import com.app.pinoyfitness.feature.dashboard.trophy.MyTrophyActivity

class MyTrophyCollectJob(
        private val activity: MyTrophyActivity,
) {
    suspend operator fun invoke() {
        activity.trophyViewModel.years
            .collect(
                    MyTrophyCollector(
                            activity,
                            1
                    )
            )
    }
}
