/*
 * Supplies paging sources for PostFeedViewModel, with id choosing the kind. Id 0 builds a
 * NextPageSource from the repository and the current refresh trigger; any other id builds a
 * SessionPagingSource from the repository and the session manager.
 */
package app.dashboard.postfeed;

import kotlin.jvm.functions.Function0;
import app.paging.NextPageSource;
import app.paging.SessionPagingSource;
import kotlin.jvm.internal.Lambda;

import com.app.calrelin.feature.dashboard.postfeed.PostFeedViewModel;

public final class ViewModelLambda extends Lambda implements Function0 {
    public final int id;
    public final PostFeedViewModel viewModel;

    public ViewModelLambda(PostFeedViewModel postFeedViewModel, int i6) {
        super(0);
        this.id = i6;
        this.viewModel = postFeedViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                PostFeedViewModel postFeedViewModel = this.viewModel;
                // refreshTrigger is read on each invoke, so every new source starts from the
                // trigger's latest value rather than the value at construction.
                return new NextPageSource(postFeedViewModel.repository, ((Number) postFeedViewModel.refreshTrigger.getValue()).longValue(), 36L, true);
            default:
                PostFeedViewModel postFeedViewModel2 = this.viewModel;
                return new SessionPagingSource(postFeedViewModel2.repository, postFeedViewModel2.sessionManager);
        }
    }
}
