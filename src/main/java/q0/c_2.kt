package q0

import kotlin.coroutines.CoroutineContext

/**
 * Presents a paged list: takes its events in [a], on the context [b].
 */
abstract class c_2(@JvmField val b: CoroutineContext) {

    abstract suspend fun a(event: V_2)
}
