package app.profileupdate.coroutines

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel

/**
 * Pairs a field value with whatever phone number the view model holds at that moment.
 */
suspend fun textFieldCurrentValueSubmitter(vm: ProfileUpdateViewModel, value: String) {
    vm.submitTextField(
        currentPhoneNumber = vm.phoneNumber.value,
        value = value
    )
}
