package q0

/**
 * One loaded page: its items [a], the key of the page before [b] and of the page after [c] (null
 * where there is none).
 */
class P0_2(@JvmField val a: List<Any>, @JvmField val b: Int?, @JvmField val c: Int?) {

    constructor(data: List<Any>, nextKey: Int?) : this(data, null, nextKey)
}
