/*
 * Validates the email from a CheckEmailEvent. A blank or whitespace-only email sets an error on
 * the view model's state; otherwise the error is cleared and SignupRequest2 checks the email in a
 * coroutine on the view model's scope.
 */
package dorrito

import androidx.lifecycle.viewModelScope
import com.app.pinoyfitness.feature.auth.signup.SignupViewModel
import kotlinx.coroutines.launch

class SignupEmailValidator(
    private val viewModel: SignupViewModel,
    private val input: SignupFormEvent
) {
    suspend fun validate() {
        // Input of any other event type throws ClassCastException here.
        val email = (input as CheckEmailEvent).email
        if (email.trim().isEmpty()) {
            viewModel.mutableState.value =
                viewModel.mutableState.value.copy(errorMessage = "Please provide a valid email")
        } else {
            viewModel.mutableState.value =
                viewModel.mutableState.value.copy(errorMessage = "")
            viewModel.viewModelScope.launch { SignupRequest2(viewModel, email).send() }
        }
    }
}
