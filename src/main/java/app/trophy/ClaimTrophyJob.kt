/*
 * Asks the view model to load the trophy whose id a DeleteTrophy input carries.
 */
package app.trophy

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel

class ClaimTrophyJob(
    private val viewModel: TrophyViewModel,
    private val input: DeleteTrophy,
) {
    suspend operator fun invoke() {
        viewModel.loadTrophy(input.id)
    }
}
