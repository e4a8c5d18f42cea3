package dorrito

import android.widget.EditText
import com.app.pinoyfitness.feature.auth.signup.SignupFragment
import com.app.pinoyfitness.feature.auth.signup.signupcoroutines.SignupState

/**
 * Shows the form's field errors on the email and password fields; an empty or null error clears
 * the field's error.
 */
fun SignupStateHandler(fragment: SignupFragment): suspend (SignupState) -> Unit = { state ->
    val binding = fragment.binding
    val emailError = state.emailError ?: state.errorMessage
    (binding.emailField as EditText).error = if (emailError.isNullOrEmpty()) null else emailError
    (binding.confirmPasswordField as EditText).error =
        if (state.passwordError.isNullOrEmpty()) null else state.passwordError
}
