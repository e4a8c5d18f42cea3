/*
 * Rebuilds filter options for a sort-by value. Gender in any case gives Male and Female, Overall
 * gives All, and other values reuse the current division names. The value then goes to
 * categoryFilter.
 */
package app.race

import com.app.calrelin.feature.dashboard.result.RaceResultViewModel

import kotlinx.coroutines.flow.update

class FilterOptionsCoroutine(
    private val viewModel: RaceResultViewModel,
    private val params: Any
) {
    suspend operator fun invoke() {
        val event = params as UpdateSortByAction
        val options = when {
            event.sortBy.equals("Gender", ignoreCase = true) -> listOf("Male", "Female")
            event.sortBy.equals("Overall", ignoreCase = true) -> listOf("All")
            else -> viewModel.divisionNames.value
        }
        viewModel.filteredDivisions.update { options }
        viewModel.categoryFilter.update { event.sortBy }
    }
}
