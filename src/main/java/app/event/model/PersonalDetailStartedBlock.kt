package app.event.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.calrelin.feature.dashboard.badge.PersonalDetailActivity

// Outer suspend lambda body: on STARTED.
suspend fun personalDetailStartedBlock(activity: PersonalDetailActivity) {
    // repeatOnLifecycle cancels the block below STARTED and restarts it on each return to STARTED.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPersonalDetailContinuation(activity)
    }
}
