/*
 * Collector block for MyRaceActivity that renders ProfileViewModel's uiStateFlow through
 * JoinedRacesRenderer while the activity is STARTED; collect() is the entry point and calls
 * invokeSuspend.
 */
package app.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.calrelin.feature.dashboard.profile.MyRaceActivity
import com.app.calrelin.feature.dashboard.profile.ProfileViewModel
import dorrito.FragmentCollectorBlock
import kotlin.coroutines.Continuation

class MyRaceLifecycleLauncher(private val activity: MyRaceActivity) : FragmentCollectorBlock() {
    constructor(activity: MyRaceActivity, continuation: Continuation<*>?) : this(activity)

    /**
     * Repeats the joined-races rendering each time the activity reaches STARTED and stops it below that.
     */
    suspend fun invokeSuspend() {
        // Builds a new JoinedRacesRenderer for every emitted state and passes that state to
        // combine with a null second argument.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (activity.viewModel.value as ProfileViewModel).uiStateFlow.collect { JoinedRacesRenderer(activity, null).combine(it, null) }
        }
    }

    override suspend fun collect() = invokeSuspend()
}
