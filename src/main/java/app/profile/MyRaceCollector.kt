/*
 * Collector block for MyRaceActivity that casts the activity's view model value to
 * ProfileViewModel and feeds each loadingFlow value to a UiStateCollector created with 13;
 * collect() delegates to invokeSuspend.
 */
package app.profile

import app.splash.UiStateCollector
import dorrito.FragmentCollectorBlock
import kotlin.coroutines.Continuation
import com.app.calrelin.feature.dashboard.profile.MyRaceActivity
import com.app.calrelin.feature.dashboard.profile.ProfileViewModel

// Collects the profile view model's loading flow into the shared UI collector.
class MyRaceCollector(private val activity: MyRaceActivity) : FragmentCollectorBlock() {
    constructor(activity: MyRaceActivity, continuation: Continuation<*>?) : this(activity)

    suspend fun invokeSuspend() {
        (activity.viewModel.value as ProfileViewModel).loadingFlow.collect(UiStateCollector(13, activity))
    }

    override suspend fun collect() = invokeSuspend()
}
