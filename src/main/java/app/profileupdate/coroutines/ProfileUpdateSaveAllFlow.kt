package app.profileupdate.coroutines

import app.ui.DataResponse
import app.ui.FlagResponse
import com.app.calrelin.data.GenericResponse
import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel

/**
 * Same sequence as the profile-and-address save, with the photo uploaded last after profile and
 * address.
 */
suspend fun saveProfileAndAddressAndPhoto(pendingInput: SavePhotoProfileAndAddressRequest, viewModel: ProfileUpdateViewModel) {
    viewModel.events.emit(FlagResponse(true, 0))
    viewModel.saveUserProfile(pendingInput.userId, pendingInput.userProfileRequest)
    viewModel.saveUserAddress(pendingInput.userId, pendingInput.userAddressRequest)
    viewModel.savePhoto(pendingInput.userId, pendingInput.photoPart)
    // This success message does not depend on any save result; a thrown exception skips it and
    // leaves loading on.
    viewModel.events.emit(DataResponse(GenericResponse(message = "User profile is successfully updated.")))
    viewModel.events.emit(FlagResponse(false, 0))
}
