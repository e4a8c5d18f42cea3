/*
 * Collects the signup view model's state with collectLatest, so SignupStateHandler handles each
 * new state and an unfinished handling of the previous state is cancelled.
 */
package dorrito

import com.app.pinoyfitness.feature.auth.signup.SignupFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest

class SignupEventCollector(private val fragment: SignupFragment) : FragmentCollectorBlock() {
    constructor(fragment: SignupFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun collect() {
        fragment.viewModel.value.state
            .collectLatest(SignupStateHandler(fragment))
    }
}
