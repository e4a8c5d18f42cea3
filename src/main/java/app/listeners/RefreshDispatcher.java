/*
 * Routes a swipe refresh to its target according to kind.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.postfeed.PostFeedFragment;

/**
 * Pull-to-refresh handlers, by kind. 18: the post feed pages again from the start.
 */
public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        // target is cast only inside its case, so a mismatched kind and target fail with
        // ClassCastException only when that case runs.
        switch (this.kind) {
            case 18:
                ((PostFeedFragment) this.target).getPostFeedAdapter().refresh();
                return;
            // Other kinds do nothing, and no branch here calls setRefreshing(false).
            default:
        }
    }
}
