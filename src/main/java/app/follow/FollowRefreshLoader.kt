package app.follow

import androidx.paging.PagingData
import dorrito.FragmentCollectorBlock
import kotlin.coroutines.Continuation

class FollowRefreshLoader(
    private val fragment: FollowFragment,
    private val items: ArrayList<Any?>
) : FragmentCollectorBlock() {
    /** The form the follow list's click handler launches: its coroutine runs [load]. */
    constructor(fragment: FollowFragment, items: ArrayList<Any?>, continuation: Continuation<*>?) : this(fragment, items)

    /**
     * Replaces the adapter's whole paging data with a fixed snapshot of items.
     */
    suspend fun load() {
        fragment.followAdapter.submitData(PagingData.from(items.filterNotNull()))
    }

    override suspend fun collect() = load()
}
