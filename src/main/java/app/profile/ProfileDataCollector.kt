/*
 * Feeds the combined posts flow into the profile's paging adapter.
 */
package app.profile

import androidx.paging.PagingData
import dorrito.FragmentCollectorBlock
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** The profile's photo posts: each new page set replaces what the posts list shows. */
class ProfileDataCollector(private val owner: ProfileFragment) : FragmentCollectorBlock() {
    constructor(owner: ProfileFragment, continuation: Continuation<*>?) : this(owner)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect() {
        // collectLatest is needed because submitData suspends while a page set stays active; a new
        // emission cancels that call so the newer set takes over.
        owner.viewModel.combinedFlow.collectLatest { posts ->
            owner.adapter.submitData(posts as PagingData<Any>)
        }
    }
}
