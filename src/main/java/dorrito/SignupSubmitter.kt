package dorrito

import com.app.pinoyfitness.feature.auth.signup.SignupViewModel
import com.bumptech.glide.c_2

class SignupSubmitter(
    private val viewModel: SignupViewModel,
    private val input: c_2
) {
    suspend fun submit() {
        // Throws ClassCastException if the input is any other event type.
        val event = input as SubmitSignupEvent
        viewModel.signup(event.email, event.password)
    }
}
