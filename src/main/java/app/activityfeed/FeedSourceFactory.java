/*
 * Pager source factory: each call returns a fresh SimplePagingSource over the view model's
 * repository, because a paging source cannot be reused after it is invalidated.
 */
package app.activityfeed;

import app.paging.SimplePagingSource;
import com.app.calrelin.feature.dashboard.activityfeed.ActivityFeedViewModel;
import kotlin.jvm.functions.Function0;

/**
 * Makes a new paging source of the activity feed each time the pager asks.
 */
public final class FeedSourceFactory implements Function0<Object> {
    public final ActivityFeedViewModel viewModel;

    public FeedSourceFactory(ActivityFeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return new SimplePagingSource(this.viewModel.repository);
    }
}
