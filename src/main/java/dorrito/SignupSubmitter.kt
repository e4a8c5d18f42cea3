/*
 * Passes the email and password of a SubmitSignupEvent to the view model's signup; any other event
 * type throws ClassCastException.
 */
package dorrito

import com.app.pinoyfitness.feature.auth.signup.SignupViewModel

class SignupSubmitter(
    private val viewModel: SignupViewModel,
    private val input: SignupFormEvent
) {
    suspend fun submit() {
        val event = input as SubmitSignupEvent
        viewModel.signup(event.email, event.password)
    }
}
