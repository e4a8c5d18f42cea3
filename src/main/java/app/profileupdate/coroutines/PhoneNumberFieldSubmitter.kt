/*
 * Passes one phone number to the view model's update and suspends until it returns.
 */
package app.profileupdate.coroutines

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel

suspend fun phoneNumberFieldSubmitter(viewModel: ProfileUpdateViewModel, value: String) {
    viewModel.updatePhoneNumber(value)
}
