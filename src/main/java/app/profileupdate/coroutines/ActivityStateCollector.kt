package app.profileupdate.coroutines

import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun collectActivityState(activity: ProfileUpdateActivity) {
    // A newer profile value cancels a bind still in progress for the older one.
    activity.viewModel.profileData.collectLatest { data -> activity.bindProfileData(data) }
}
