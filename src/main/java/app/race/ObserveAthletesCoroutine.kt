package app.race

import com.app.pinoyfitness.feature.dashboard.result.RaceAthleteActivity

import collector.ScreenFlowCollector

class ObserveAthletesCoroutine(
    private val activity: RaceAthleteActivity
) {
    suspend operator fun invoke() {
        // Collection runs until the calling scope is cancelled; the collector's kind 21 selects
        // its branch.
        activity.viewModel.loadState.collect(ScreenFlowCollector(21, activity))
    }
}
