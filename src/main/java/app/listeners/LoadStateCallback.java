/*
 * Receives every CombinedLoadStates change and acts on its target according to kind.
 */
package app.listeners;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activityfeed.ActivityFeedFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Load-state listeners of paged lists, by kind. 1: the activity feed's refresh indicator stops
 * once a refresh has finished.
 */
public final class LoadStateCallback implements Function1<CombinedLoadStates, Unit> {
    public final int kind;
    public final Object target;

    public LoadStateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(CombinedLoadStates loadStates) {
        switch (this.kind) {
            case 1:
                ActivityFeedFragment fragment = (ActivityFeedFragment) this.target;
                // Any refresh state other than Loading counts as finished, so an Error stops the
                // spinner just as NotLoading does.
                if (!(loadStates.getRefresh() instanceof LoadState.Loading)) {
                    SwipeRefreshLayout refresh = (SwipeRefreshLayout) fragment.getBinding().homeRefresh;
                    // Checked first, so later updates while already idle never call setRefreshing
                    // again.
                    if (refresh.isRefreshing()) {
                        refresh.setRefreshing(false);
                    }
                }
                break;
            // Other kinds return Unit and do nothing.
            default:
        }
        return Unit.INSTANCE;
    }
}
