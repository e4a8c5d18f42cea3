/*
 * cachedIn keeps loaded pages across collectors, and stateIn turns the result into a StateFlow
 * whose value is always a PagingData. Sharing starts lazily, on the first collector, and then runs
 * until the scope is cancelled, even after every collector leaves.
 */
package paging

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Shares a paged-list flow in a scope as a state flow: it starts with an empty list, and a new
 * collector gets the pages already loaded.
 */
object FlowSharing {

    /**
     * JvmStatic lets Java call stateInScope directly on the class rather than through INSTANCE.
     */
    @JvmStatic
    fun <T : Any> stateInScope(flow: Flow<PagingData<T>>, scope: CoroutineScope): StateFlow<PagingData<T>> =
        flow.cachedIn(scope).stateIn(scope, SharingStarted.Lazily, PagingData.empty())
}
