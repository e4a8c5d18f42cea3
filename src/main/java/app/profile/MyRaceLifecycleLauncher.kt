package app.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.calrelin.feature.dashboard.profile.MyRaceActivity

class MyRaceLifecycleLauncher(private val activity: MyRaceActivity) {
    /**
     * Repeats MyRace collection each time the activity reaches STARTED and stops it below that.
     */
    suspend fun invokeSuspend() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MyRaceCollector(activity).invokeSuspend()
        }
    }
}
