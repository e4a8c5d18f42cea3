/*
 * Lets a class be set directly as a SwipeRefreshLayout's refresh listener while implementing only
 * onReady.
 */
package listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Told when a pull-to-refresh gesture asks for new content; onReady does the refresh.
 */
public interface ReadyListener extends SwipeRefreshLayout.OnRefreshListener {
    void onReady();

    @Override
    default void onRefresh() {
        onReady();
    }
}
