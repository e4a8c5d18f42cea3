/*
 * A Java-callable front for Paging's cachedIn. The returned flow shares one upstream collection,
 * replays the latest pages to each new collector, and stops when the scope is cancelled.
 */
package paging;

import androidx.paging.CachedPagingDataKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Keeps the loaded pages of a pager flow for as long as the scope lives.
 */
public final class FlowCache {
    private FlowCache() {
    }

    public static Flow cachedIn(Flow flow, CoroutineScope scope) {
        return CachedPagingDataKt.cachedIn(flow, scope);
    }
}
