/*
 * Asks the view model to load the available years for the user a GetTrophyYears input names.
 */
package app.trophy

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel

class TrophyIdLoadJob(
    private val viewModel: TrophyViewModel,
    private val input: GetTrophyYears,
) {
    suspend operator fun invoke() {
        with(input) {
            viewModel.loadYears(userId)
        }
    }
}
