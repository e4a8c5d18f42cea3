/*
 * Hands every value from the view model's eventFlow to a UiStateCollector built with 2 and the
 * fragment.
 */
package dorrito

import com.app.pinoyfitness.feature.auth.signup.SignupFragment
import app.splash.UiStateCollector

class SignupStateCollector(private val fragment: SignupFragment) {
    suspend fun collect() {
        fragment.viewModel.value.eventFlow
            .collect(UiStateCollector(2, fragment))
    }
}
