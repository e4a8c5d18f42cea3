package q0

/**
 * A failed load.
 */
class O0_2(val error: Throwable)
