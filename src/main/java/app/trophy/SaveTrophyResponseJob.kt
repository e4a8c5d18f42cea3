/*
 * Submits the trophy held by a CreateTrophy input through the view model's submitTrophy call.
 */
package app.trophy

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel

class SaveTrophyResponseJob(
    private val viewModel: TrophyViewModel,
    private val input: CreateTrophy,
) {
    suspend operator fun invoke() {
        viewModel.submitTrophy(input.trophy)
    }
}
