/*
 * Runs SignupStateCollector while the fragment is at least STARTED. repeatOnLifecycle cancels the
 * collection below STARTED, restarts it on return, and suspends until the fragment is destroyed.
 */
package dorrito

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.pinoyfitness.feature.auth.signup.SignupFragment
import kotlin.coroutines.Continuation

class SignupStartedCollector(private val fragment: SignupFragment) : FragmentCollectorBlock() {
    constructor(fragment: SignupFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SignupStateCollector(fragment).collect()
        }
    }
}
