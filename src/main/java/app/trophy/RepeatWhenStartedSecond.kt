package app.trophy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity

/**
 * Runs the second trophy flow only while the activity is at least STARTED.
 */
class RepeatWhenStartedSecond(
        private val activity: TrophyViewActivity
) {
    suspend operator fun invoke() {
        // The block is cancelled below STARTED and relaunched from scratch each time the activity
        // returns to it.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveTrophyFlowTwo(activity).invoke()
        }
    }
}
