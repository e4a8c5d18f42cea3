/*
 * Starts the phone number and field value observers side by side in the view model's scope.
 */
package app.profileupdate.coroutines

import androidx.lifecycle.viewModelScope
import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel
import kotlinx.coroutines.launch

fun initializeViewModel(viewModel: ProfileUpdateViewModel) {
    viewModel.viewModelScope.launch {
        observePhoneNumberChanges(viewModel)
    }
    // A separate launch is needed because the first observer does not return until its flow ends
    // or the scope is cancelled.
    viewModel.viewModelScope.launch {
        observeProfileState(viewModel)
    }
}
