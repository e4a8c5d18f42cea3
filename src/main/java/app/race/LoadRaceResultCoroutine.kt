/*
 * Unpacks a GetRaceCategoriesAction and asks the view model to load that race's categories. Other
 * params types throw ClassCastException.
 */
package app.race

import com.app.calrelin.feature.dashboard.result.RaceResultViewModel

class LoadRaceResultCoroutine(
    private val viewModel: RaceResultViewModel,
    private val params: Any
) {
    suspend operator fun invoke() {
        val event = params as GetRaceCategoriesAction
        viewModel.loadCategories(event.raceId)
    }
}
