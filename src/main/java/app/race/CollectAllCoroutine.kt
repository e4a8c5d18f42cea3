package app.race

import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity

class CollectAllCoroutine(
    private val activity: RaceCategoryActivity
) {
    suspend operator fun invoke() {
        // Collects the division filter until cancelled; kind 2 marks this source.
        activity.viewModel.divisionFilter.collect(RaceCategoryCollector(activity, 2))
    }
}
