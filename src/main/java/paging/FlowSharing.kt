package paging

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

object FlowSharing {
    /** The pages kept for as long as scope lasts, starting from an empty list. */
    @JvmStatic
    fun stateInScope(flow: Flow<PagingData<Any>>, scope: CoroutineScope): StateFlow<PagingData<Any>> =
        flow.cachedIn(scope).stateIn(scope, SharingStarted.Lazily, PagingData.empty())
}
