/*
 * Runs as the log-in screen's collecting coroutine. repeatOnLifecycle starts the inner block each
 * time the fragment reaches STARTED and cancels it when the fragment drops below that state.
 * Responses are therefore handled only while the screen is started. Each emission of the view
 * model's event flow goes to a UiStateCollector built with branch 1 and the fragment.
 */
package loginui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.splash.UiStateCollector
import com.app.pinoyfitness.feature.auth.login.LoginFragment
import com.app.pinoyfitness.feature.auth.login.LoginViewModel
import dorrito.FragmentCollectorBlock
import kotlin.coroutines.Continuation

/**
 * While the log-in screen is started, hands each response of its view model to the screen
 * (UiStateCollector branch 1: loading dialog, error toast, or Home).
 */
class LoginStateCollector(private val fragment: LoginFragment) : FragmentCollectorBlock() {
    constructor(fragment: LoginFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * Suspends until the fragment's lifecycle is destroyed or the calling coroutine is cancelled.
     */
    override suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (fragment.viewModel.value as LoginViewModel).eventFlow.collect(UiStateCollector(1, fragment))
        }
    }
}
