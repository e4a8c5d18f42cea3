package app.profileupdate.coroutines

import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun collectActivityState(activity: ProfileUpdateActivity) {
    // A newer profile value cancels a bind still in progress for the older one.
    activity.viewModel.profileData.collectLatest { data -> activity.bindProfileData(data) }
}

/**
 * The block the edit profile screen runs once started: binds each loaded profile or address.
 */
class ActivityStateCollector(
    private val activity: ProfileUpdateActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        collectActivityState(activity)
    }
}
