package app.trophy

import com.app.pinoyfitness.feature.dashboard.trophy.MyTrophyActivity

class MyTrophyObserveJob(
        private val  activity: MyTrophyActivity
) {
    /**
     * Collects the UI state with a collector tagged 0 and suspends until cancelled.
     */
    suspend operator fun invoke(){
        activity.trophyViewModel.uiState
            .collect(MyTrophyCollector(activity, 0))
    }
}
