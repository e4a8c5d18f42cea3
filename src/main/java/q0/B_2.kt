package q0

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Paged-list flow helpers.
 */
object B_2 {

    /** Shares [flow] in [scope], so a new collector gets the pages already loaded. */
    @JvmStatic
    fun <T : Any> a(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> = flow.cachedIn(scope)
}
