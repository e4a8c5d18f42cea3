package paging

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.paging.cachedIn as pagingCachedIn

/**
 * Shares a paged-list flow in a scope, so a new collector gets the pages already loaded.
 */
object FlowCache {

    @JvmStatic
    fun <T : Any> cachedIn(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> =
        flow.pagingCachedIn(scope)
}
