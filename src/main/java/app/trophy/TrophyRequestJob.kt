/*
 * Loads event stats for one user and year through the view model, taking both values from a
 * GetTrophyStat input.
 */
package app.trophy

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel

class TrophyRequestJob(
    private val viewModel: TrophyViewModel,
    private val input: GetTrophyStat,
) {
    suspend operator fun invoke() {
        viewModel.loadEventStats(
            id = input.userId,
            year = input.year,
        )
    }
}
