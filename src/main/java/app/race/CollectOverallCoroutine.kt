package app.race

import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity

class CollectOverallCoroutine(
    private val activity: RaceCategoryActivity
) {
    suspend operator fun invoke() {
        // Collects filtered divisions until cancelled; kind 1 marks this source.
        activity.viewModel.filteredDivisions.collect(RaceCategoryCollector(activity, 1))
    }
}
