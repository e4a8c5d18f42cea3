/*
 * Routes a pull-to-refresh gesture to the screen held in target, with kind choosing the action.
 * Only kind 15 does anything, and target must then be the activity feed fragment.
 */
package app.click;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activityfeed.ActivityFeedFragment;
import com.app.calrelin.feature.dashboard.activityfeed.ActivityFeedViewModel;

/**
 * Pull-to-refresh handlers, by kind. 15: the activity feed pages again from the start and reloads
 * the day's total.
 */
public final class TrophyPhotoListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public TrophyPhotoListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 15:
                // When kind is 15, target must be an ActivityFeedFragment, or this cast throws
                // ClassCastException.
                ActivityFeedFragment fragment = (ActivityFeedFragment) this.target;
                fragment.getActivityFeedAdapter().refresh();
                ((ActivityFeedViewModel) fragment.viewModel.getValue()).loadDayTotal();
                return;
            // Any other kind falls through and does nothing.
            default:
        }
    }
}
