package app.profileupdate.coroutines

import app.ui.DataResponse
import app.ui.FlagResponse
import com.app.calrelin.data.GenericResponse
import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel

/**
 * Loading is raised first and lowered last; the success message is emitted unconditionally once
 * both saves return.
 */
suspend fun saveProfileAndAddress(pendingInput: SaveProfileAndAddressRequest, viewModel: ProfileUpdateViewModel) {
    viewModel.events.emit(FlagResponse(true, 0))
    // Profile is saved before address; each call suspends until it returns.
    viewModel.saveUserProfile(pendingInput.userId, pendingInput.userProfileRequest)
    viewModel.saveUserAddress(pendingInput.userId, pendingInput.userAddressRequest)
    viewModel.events.emit(DataResponse(GenericResponse(message = "User profile is successfully updated.")))
    viewModel.events.emit(FlagResponse(false, 0))
}
