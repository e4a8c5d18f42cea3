/*
 * Forwards the trophy carried by an UpdateTrophy input to the view model's updateTrophy call.
 */
package app.trophy

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel

class ApplyTrophyResponseJob(
    private val viewModel: TrophyViewModel,
    private val input: UpdateTrophy,
) {
    suspend operator fun invoke() {
        viewModel.updateTrophy(input.trophy)
    }
}
