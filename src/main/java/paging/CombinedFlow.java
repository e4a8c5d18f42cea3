/*
 * Builds the Pager once and keeps only its flow. The initial key is null, so the first source load
 * receives a null key.
 */
package paging;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import kotlinx.coroutines.flow.Flow;

/**
 * A pager over one list: its flow of pages from the given factory and configuration.
 */
public final class CombinedFlow {
    public final Flow flow;

    public CombinedFlow(FlowBuilder builder, PagingConfig config) {
        this.flow = new Pager(config, null, builder).getFlow();
    }
}
