/*
 * Turns a spinner selection on the race category screen into a view-model event. selectorKind
 * decides whether the chosen string is a category title, a sort-by value or a filter. Each branch
 * reads the selected item as a String, logs it through Timber and hands an event to the screen's
 * view model.
 */
package app.race

import android.view.View
import android.widget.AdapterView

import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity

import timber.log.Timber

class CategorySpinnerListener(
    private val activity: RaceCategoryActivity,
    private val selectorKind: Int
) : AdapterView.OnItemSelectedListener {
    private fun onNothingSelectedCategory(parent: AdapterView<*>?) {}
    private fun onNothingSelectedSortBy(parent: AdapterView<*>?) {}
    private fun onNothingSelectedFilter(parent: AdapterView<*>?) {}

    /**
     * Items must be Strings or the cast throws ClassCastException. Any selectorKind other than 0
     * or 1 is treated as the filter spinner.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        when (selectorKind) {
            0 -> {
                val category: String = parent.getItemAtPosition(position) as String
                Timber.d("Logger : category $category")
                val event: UpdateRaceCategoryAction = UpdateRaceCategoryAction().apply {
                    this.categoryTitle = category
                }
                activity.viewModel.handleEvent(event)
                // The adapter resubmits its list after the category event is handled.
                activity.athleteAdapter.submitList()
            }
            1 -> {
                val category: String = parent.getItemAtPosition(position) as String
                Timber.d("Logger : SortBy $category")
                // The adapter's sort key is changed directly, in addition to the event sent to the
                // view model.
                activity.athleteAdapter.sortBy = category
                val event: UpdateSortByAction = UpdateSortByAction().apply {
                    this.sortBy = category
                }
                activity.viewModel.handleEvent(event)
            }
            else -> {
                val category: String = parent.getItemAtPosition(position) as String
                Timber.d("Logger : filter $category")
                val event: UpdateFilterByAction = UpdateFilterByAction().apply {
                    this.filter = category
                }
                activity.viewModel.handleEvent(event)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
