/*
 * Adapts a suspending collect method to the two-argument function shape that coroutine builders
 * take, so a subclass only writes collect.
 */
package dorrito

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A screen's collection as the block a coroutine builder runs (launch, launchWhenStarted): the
 * builder's call runs [collect].
 */
abstract class FragmentCollectorBlock : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun collect()

    /**
     * Starts collect directly in the given continuation without interception, returning
     * COROUTINE_SUSPENDED if it suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::collect.startCoroutineUninterceptedOrReturn(continuation)
}
