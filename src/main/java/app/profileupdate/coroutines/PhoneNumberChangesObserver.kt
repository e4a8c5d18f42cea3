/*
 * Forwards each phone number to the view model; collectLatest cancels an unfinished update when a
 * newer number arrives.
 */
package app.profileupdate.coroutines

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun observePhoneNumberChanges(viewModel: ProfileUpdateViewModel) {
    viewModel.phoneNumber.collectLatest { phoneNumberFieldSubmitter(viewModel, it) }
}
