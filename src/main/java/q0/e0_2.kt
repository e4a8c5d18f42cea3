package q0

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

/**
 * A pager over the sources [factory] makes; [e] is the flow of its paged lists.
 */
class e0_2(factory: D0_2, config: PagingConfig) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val e: Flow<PagingData<Any>> =
        Pager(config, null) { factory.a() as PagingSource<Any, Any> }.flow
}
