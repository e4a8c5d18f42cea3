/*
 * Submits each field value with the current phone number; collectLatest drops an unfinished submit
 * once a newer value arrives.
 */
package app.profileupdate.coroutines

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun observeProfileState(viewModel: ProfileUpdateViewModel) {
    viewModel.fieldValue.collectLatest { textFieldCurrentValueSubmitter(viewModel, it) }
}
