package A

import H1.m_2
import f6.w_2
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Pairs a shared flow [n] with the receiver [m] that the shared collector's branch 14 also hands
 * each value to.
 */
class C_2(@JvmField val n: MutableSharedFlow<w_2>, @JvmField val m: m_2)
