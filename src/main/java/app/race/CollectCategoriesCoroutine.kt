package app.race

import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity

class CollectCategoriesCoroutine(
    private val activity: RaceCategoryActivity
) {
    suspend operator fun invoke() {
        // Collects categories until the calling scope is cancelled; kind 0 marks the category
        // source.
        activity.viewModel.categories.collect(RaceCategoryCollector(activity, 0))
    }
}
