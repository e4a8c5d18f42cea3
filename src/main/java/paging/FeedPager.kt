package paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * A pager over the sources [loader] makes; [flow] is the flow of its paged lists.
 */
class FeedPager(loader: FeedLoader, config: PagingConfig) {
    @JvmField val flow: Flow<PagingData<Any>> = Pager(config, null) { loader.source() }.flow
}
