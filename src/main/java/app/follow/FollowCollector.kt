/*
 * Pushes every page set the flow emits straight into the fragment's followAdapter, acting as the
 * flow's collector.
 */
package app.follow

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each page set of a follow list to the fragment's adapter; mode 0 is the search results,
 * mode 1 the suggested users (both show the same rows).
 */
class FollowCollector(
    private val fragment: FollowFragment,
    private val mode: Int
) : FlowCollector<PagingData<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: PagingData<*>) {
        // The cast to PagingData<Any> is unchecked and erased at runtime, so it passes any page
        // set through without a type check.
        fragment.followAdapter.submitData(value as PagingData<Any>)
    }
}
