/*
 * Fetches a paged trophy flow for one user and year from the view model's repository and collects
 * it into a UiStateCollector built with 25; cachedIn keeps the loaded pages within the view
 * model's scope.
 */
package app.trophy

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.splash.UiStateCollector
import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel

class TrophyFlowLoadJob(
    private val viewModel: TrophyViewModel,
    private val input: SetTrophiesParameter,
) {
    suspend operator fun invoke() {
        viewModel.trophyRepository
            .pagedTrophyFlow(
                userId = input.userId,
                year = input.year,
            ).cachedIn(viewModel.viewModelScope)
            .collect(UiStateCollector(25, viewModel))
    }
}
