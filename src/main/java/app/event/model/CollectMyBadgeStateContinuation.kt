/*
 * Suspend block that collects the view model's statusFlow and writes each year's totals into the
 * four binding labels.
 */
package app.event.model

import app.ui.DurationFormatter
import com.app.calrelin.feature.dashboard.badge.MyBadgeActivity
import java.text.DecimalFormat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the year's stats on the badge screen: distance, pace, runs and time.
 */
class CollectMyBadgeStateContinuation(
    private val activity: MyBadgeActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().statusFlow.collect { state ->
            // Only the year's stats concern this screen; a result without data leaves the labels.
            if (state is UserStatsResult) {
                // return@collect ends only this state's handling, and collection goes on with the
                // next state.
                val stats = state.data ?: return@collect
                val binding = activity.getBinding()
                // The pattern rounds to two places with no grouping, so in a locale using a point
                // 1234.567 shows as 1234.57 KM and 5 as 5.00 KM.
                binding.firstLabel.text = DecimalFormat("###0.00").format(stats.totalDistance) + " KM"
                binding.secondLabel.text = DurationFormatter.formatDuration(stats.totalPace) + " /KM"
                // toInt drops any fraction, so a run count of 3.0 shows as 3.
                binding.thirdLabel.text = stats.totalRun.toInt().toString()
                binding.fourthLabel.text = DurationFormatter.formatDuration(stats.totalTime)
            }
        }
    }
}
