/*
 * Collects two flows for ActivityFeedFragment, and kind picks which. Kind 0 reads ApiResponse
 * values and stops the pull-to-refresh spinner when a FlagResponse carries false. Any other kind
 * hands each PagingData to the feed adapter.
 */
package app.activityfeed;

import app.ui.MessageResponse;
import app.ui.FlagResponse;
import app.ui.DataResponse;
import app.ui.ApiResponse;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final ActivityFeedFragment owner;

    public StateCollector(ActivityFeedFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object message, Continuation continuation) {
        switch (kind) {
            case 0:
                final ApiResponse it = (ApiResponse) message;
                if (it instanceof FlagResponse) {
                    Boolean flag = it.flag;
                    // A null or true flag leaves the spinner as it is, and the isRefreshing check
                    // skips the call when the spinner is already off.
                    if (flag != null && !flag) {
                        if (((SwipeRefreshLayout) owner.getBinding().homeRefresh).isRefreshing()) {
                            ((SwipeRefreshLayout) owner.getBinding().homeRefresh).setRefreshing(false);
                        }
                    }


                } else if (!(it instanceof MessageResponse)) {
                    boolean isData = it instanceof DataResponse;
                }
                return Unit.INSTANCE;
            default:
                PagingData states = (PagingData) message;
                // submitData may suspend. Returning COROUTINE_SUSPENDED tells the caller to wait
                // for resumption through continuation; otherwise emit finishes with Unit.
                Object result = owner.getActivityFeedAdapter().submitData(states, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return Unit.INSTANCE;
                }
        }
    }
}
