package dorrito

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.pinoyfitness.feature.auth.signup.SignupFragment

class SignupStartedCollector(private val fragment: SignupFragment) {
    suspend fun collect() {
        // Collection starts each time the fragment reaches STARTED and is cancelled when it drops
        // below that state.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SignupStateCollector(fragment).collect()
        }
    }
}
