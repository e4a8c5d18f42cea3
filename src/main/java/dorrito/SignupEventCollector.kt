package dorrito

import com.app.pinoyfitness.feature.auth.signup.SignupFragment
import kotlinx.coroutines.flow.collectLatest

class SignupEventCollector(private val fragment: SignupFragment) {
    suspend fun collect() {
        // collectLatest cancels the handler for a previous state as soon as a newer one arrives.
        fragment.viewModel.value.state
            .collectLatest(SignupStateHandler(fragment))
    }
}
