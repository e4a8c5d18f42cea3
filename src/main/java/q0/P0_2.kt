package q0

/**
 * One loaded page and the key of the next one (null at the end).
 */
class P0_2(val data: List<Any>, val nextKey: Any?)
