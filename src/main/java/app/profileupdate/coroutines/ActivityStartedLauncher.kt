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

/**
 * The block the edit profile screen launches in onCreate: loading, messages and failures of the
 * saves, while the screen is started.
 */
class ActivityStartedLauncher(
    private val activity: ProfileUpdateActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        launchActivityObservers(activity)
    }
}
