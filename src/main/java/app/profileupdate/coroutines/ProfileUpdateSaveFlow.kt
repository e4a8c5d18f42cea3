package app.profileupdate.coroutines

import app.ui.DataResponse
import app.ui.FlagResponse
import com.app.calrelin.data.GenericResponse
import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel

/**
 * Loading is raised first and lowered last; the success message is emitted once both saves went
 * through (a failed save lowers loading itself).
 */
suspend fun saveProfileAndAddress(pendingInput: SaveProfileAndAddressRequest, viewModel: ProfileUpdateViewModel) {
    viewModel.events.emit(FlagResponse(true, 0))
    // Profile is saved before address; each call suspends until it returns.
    val profileSaved = viewModel.saveUserProfile(pendingInput.userId, pendingInput.userProfileRequest)
    val addressSaved = viewModel.saveUserAddress(pendingInput.userId, pendingInput.userAddressRequest)
    if (profileSaved && addressSaved) {
        viewModel.events.emit(DataResponse(GenericResponse(message = "User profile is successfully updated.")))
        viewModel.events.emit(FlagResponse(false, 0))
    }
}
