/*
 * Each invoke forwards to the wrapped factory. The factory must return a new source every time,
 * because Paging refuses to reuse a PagingSource it has invalidated.
 */
package paging;

import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;

/**
 * The paging source factory of a pager, called for the first load and again on each refresh.
 */
public final class FlowBuilder implements Function0<PagingSource> {
    public final Function0<PagingSource> factory;

    public FlowBuilder(Function0<PagingSource> factory, Object unused) {
        this.factory = factory;
    }

    @Override
    public final PagingSource invoke() {
        return this.factory.invoke();
    }
}
