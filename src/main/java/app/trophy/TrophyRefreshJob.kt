/*
 * Refreshes one trophy through the view model, using the id carried by a GetTrophy input.
 */
package app.trophy

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel

class TrophyRefreshJob(
        private val viewModel: TrophyViewModel,
        private val input: GetTrophy,
) {
    suspend operator fun invoke() {
        viewModel.refreshTrophy(input.id)
    }
}
