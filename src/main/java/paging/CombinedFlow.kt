package paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * A pager over the sources [builder] makes; [flow] is the flow of its paged lists.
 */
class CombinedFlow(builder: FlowBuilder, config: PagingConfig) {
    @JvmField val flow: Flow<PagingData<Any>> = Pager(config, null) { builder.source() }.flow
}
