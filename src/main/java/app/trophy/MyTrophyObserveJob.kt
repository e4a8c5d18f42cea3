package app.trophy

import com.app.pinoyfitness.feature.dashboard.trophy.MyTrophyActivity
import kotlinx.coroutines.flow.collectLatest

class MyTrophyObserveJob(
        private val  activity: MyTrophyActivity
) {
    /**
     * Collects the UI state with a collector tagged 0 and suspends until cancelled; a newer list
     * (another year) replaces the one the adapter still holds.
     */
    suspend operator fun invoke(){
        activity.trophyViewModel.uiState
            .collectLatest { MyTrophyCollector(activity, 0).emit(it) }
    }
}
