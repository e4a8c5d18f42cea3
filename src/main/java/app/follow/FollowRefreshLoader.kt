package app.follow

import androidx.paging.PagingData

class FollowRefreshLoader(
    private val fragment: FollowFragment,
    private val items: ArrayList<Any?>
) {
    /**
     * Replaces the adapter's whole paging data with a fixed snapshot of items.
     */
    suspend fun load() {
        fragment.followAdapter.submitData(PagingData.from(items))
    }
}
