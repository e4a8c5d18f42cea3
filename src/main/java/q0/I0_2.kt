package q0

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hands one paged-list event to its presenter.
 */
class I0_2(private val event: V_2, private val presenter: c_2, continuation: Continuation<*>?) {

    suspend fun invoke(scope: CoroutineScope) {
        presenter.a(event)
    }
}
