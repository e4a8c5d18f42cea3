/*
 * Saves profile, address and photo one after another for the same user, raising loading first and,
 * only when all three report success, emitting the success message and then lowering loading.
 */
package app.profileupdate.coroutines

import app.ui.DataResponse
import app.ui.FlagResponse
import com.app.calrelin.data.GenericResponse
import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel

suspend fun saveProfileAndAddressAndPhoto(pendingInput: SavePhotoProfileAndAddressRequest, viewModel: ProfileUpdateViewModel) {
    viewModel.events.emit(FlagResponse(true, 0))
    val profileSaved = viewModel.saveUserProfile(pendingInput.userId, pendingInput.userProfileRequest)
    val addressSaved = viewModel.saveUserAddress(pendingInput.userId, pendingInput.userAddressRequest)
    // All three saves run in order even when an earlier one failed, and each result is kept for
    // the check below.
    val photoSaved = viewModel.savePhoto(pendingInput.userId, pendingInput.photoPart)
    // The success message only follows saves that all went through; a failed one has lowered
    // loading already.
    if (profileSaved && addressSaved && photoSaved) {
        viewModel.events.emit(DataResponse(GenericResponse(message = "User profile is successfully updated.")))
        viewModel.events.emit(FlagResponse(false, 0))
    }
}
