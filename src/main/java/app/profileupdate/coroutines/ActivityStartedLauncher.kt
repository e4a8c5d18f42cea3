package app.profileupdate.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity

/**
 * Suspends until the activity is destroyed, restarting collection on each start and cancelling on
 * stop.
 */
suspend fun launchActivityObservers(activity: ProfileUpdateActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeActivityLoading(activity)
    }
}
