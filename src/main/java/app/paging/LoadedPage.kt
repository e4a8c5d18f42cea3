/*
 * A plain holder that the untyped paging hooks return for a successful load.
 */
package app.paging

/**
 * One loaded page: its items [data], the key of the page before [prevKey] and of the page after [nextKey] (null
 * where there is none).
 */
class LoadedPage(@JvmField val data: List<Any>, @JvmField val prevKey: Int?, @JvmField val nextKey: Int?) {

    /**
     * Used for forward-only pages; prevKey is null.
     */
    constructor(data: List<Any>, nextKey: Int?) : this(data, null, nextKey)
}
