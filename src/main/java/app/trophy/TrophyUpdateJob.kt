/*
 * Asks the view model to load the trophies for the user and year a GetTrophies input carries.
 */
package app.trophy

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel

class TrophyUpdateJob(
    private val viewModel: TrophyViewModel,
    private val input: GetTrophies,
) {
    suspend operator fun invoke() {
        viewModel.loadTrophies(
            id = input.userId,
            year = input.year,
        )
    }
}
