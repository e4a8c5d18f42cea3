/*
 * Fetches the day total on the view model's scope, so the request is cancelled along with the view
 * model.
 */
package app.activityfeed

import androidx.lifecycle.viewModelScope
import com.app.calrelin.feature.dashboard.activityfeed.ActivityFeedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads today's total distance (day count -1) into the activity feed's header state.
 */
object DayTotalLoader {

    @JvmStatic
    fun load(viewModel: ActivityFeedViewModel, state: MutableStateFlow<DayTotalDistance>) {
        viewModel.viewModelScope.launch {
            try {
                val response = viewModel.repository.api.getFeedDistance(-1)
                state.value = DayTotalDistance(response.totalDistance)
            } catch (ex: Exception) {
                // A failed fetch is only logged, and the state keeps its previous value.
                Timber.d(ex)
            }
        }
    }
}
