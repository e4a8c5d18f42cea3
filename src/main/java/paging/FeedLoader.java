/*
 * Adapts an untyped factory to the typed one that Pager expects. Each invoke calls sourceFactory
 * and casts the result, throwing ClassCastException if it is not a PagingSource. The key and value
 * types are not checked.
 */
package paging;

import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;

/**
 * The pager's source factory: each call builds a new paging source from the given factory.
 */
public final class FeedLoader implements Function0<PagingSource<Object, Object>> {
    public final Function0 sourceFactory;

    public FeedLoader(Function0 sourceFactory, Object initialKey) {
        this.sourceFactory = sourceFactory;
    }

    @Override
    public final PagingSource<Object, Object> invoke() {
        return (PagingSource<Object, Object>) this.sourceFactory.invoke();
    }
}
