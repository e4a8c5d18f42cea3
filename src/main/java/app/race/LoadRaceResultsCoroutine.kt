/*
 * Unpacks a CheckClaimedAction and passes its category id, race id and bib to the view model's
 * claim check.
 */
package app.race

import com.app.calrelin.feature.dashboard.result.RaceResultViewModel

class LoadRaceResultsCoroutine(
    private val viewModel: RaceResultViewModel,
    private val params: Any
) {
    suspend operator fun invoke() {
        val event = params as CheckClaimedAction
        viewModel.checkClaim(event.raceCategoryId, event.raceId, event.bib)
    }
}
