/*
 * Builds a Pager from the config, a null initial key and the loader, and keeps only its flow.
 * Nothing is cached here, so keeping pages across collectors needs cachedIn.
 */
package paging;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import kotlinx.coroutines.flow.Flow;

/**
 * A pager over the sources of the given loader; flow gives its pages.
 */
public final class FeedPager {
    public final Flow<PagingData<Object>> flow;

    public FeedPager(FeedLoader loader, PagingConfig config) {
        this.flow = new Pager<Object, Object>(config, null, loader).getFlow();
    }
}
