/*
 * Sends the email to the API's checkEmail call. It emits a FlagResponse first, then either a
 * DataResponse with the result or, if the call throws, a MessageResponse with the error manager's
 * message.
 */
package dorrito

import com.app.pinoyfitness.feature.auth.signup.SignupViewModel
import app.ui.DataResponse
import app.ui.FlagResponse
import app.ui.MessageResponse

class SignupRequest2(
    private val viewModel: SignupViewModel,
    private val email: String
) {
    suspend fun send() {
        viewModel.events.emit(FlagResponse())
        try {
            val response = viewModel.repository.api.checkEmail(email)
            viewModel.events.emit(DataResponse(response))
        } catch (e: Exception) {
            val error = viewModel.errorManager.toErrorResponse(e)
            viewModel.events.emit(MessageResponse(error.message))
        }
    }
}
