package q0

/**
 * A page load that failed with [a].
 */
class O0_2(@JvmField val a: Throwable)
