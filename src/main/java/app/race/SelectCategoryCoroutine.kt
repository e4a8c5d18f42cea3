/*
 * Finds the category whose title matches the event's, ignoring case, and makes it current. The
 * filters then reset to Overall and All, and its divisions load by id. If no title matches,
 * nothing changes.
 */
package app.race

import com.app.calrelin.feature.dashboard.result.RaceResultViewModel

import kotlinx.coroutines.flow.update

class SelectCategoryCoroutine(
    private val viewModel: RaceResultViewModel,
    private val params: Any
) {
    suspend operator fun invoke() {
        val event = params as UpdateRaceCategoryAction
        // When several categories share the title, the last one wins.
        val match = viewModel.categories.value.lastOrNull {
            it.title.equals(event.categoryTitle, ignoreCase = true)
        }
        if (match != null) {
            viewModel.selectedCategory.update { match }
            viewModel.categoryFilter.update { "Overall" }
            viewModel.divisionFilter.update { "All" }
            viewModel.loadDivisions(match.id)
        }
    }
}
