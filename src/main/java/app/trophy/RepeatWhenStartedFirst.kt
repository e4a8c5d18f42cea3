package app.trophy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity

/**
 * Runs the first trophy flow only while the activity is at least STARTED.
 */
class RepeatWhenStartedFirst(
        private val activity: TrophyViewActivity
) {
    suspend operator fun invoke() {
        // The block is cancelled on stop and restarted on start, and this call suspends until the
        // lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveTrophyFlowOne(activity).invoke()
        }
    }
}
