/*
 * A suspend lambda that can be launched in a coroutine scope. It collects the Home view model's
 * profile flow into a HomeStateCollector created with the activity and 0.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.app.pinoyfitness.feature.home.HomeActivity

class HomeLifecycleLauncher(
    private val activity: HomeActivity,
) : suspend (CoroutineScope) -> Unit {

    /** The shape Home launches it with: the activity and no continuation yet. */
    constructor(activity: HomeActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // repeatOnLifecycle starts the block each time the activity reaches STARTED and cancels it
        // when the activity stops. It returns only once the activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            HomeActivity.initialIndex
            activity.viewModel.value.profileFlow
                .collect(HomeStateCollector(activity, 0))
        }
    }
}
