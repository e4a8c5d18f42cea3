package app.activityfeed;

import app.ui.MessageResponse;
import app.ui.FlagResponse;
import app.ui.DataResponse;
import app.ui.ApiResponse;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lang.Unit;

import app.paging.PagingData;

import app.coroutines.Continuation;
import app.coroutines.intrinsics.SuspendMarker;

public final class StateCollector implements kotlinx.coroutines.flow.f_2 {
    public final int kind;
    public final ActivityFeedFragment owner;

    public StateCollector(ActivityFeedFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d(Object message, Continuation continuation) {
        switch (kind) {
            case 0:
                final ApiResponse it = (ApiResponse) message;
                if (it instanceof FlagResponse) {
                    Boolean flag = it.flag;
                    if (flag != null && !flag) {
                        if (((SwipeRefreshLayout) owner.getBinding().homeRefresh).n) {
                            ((SwipeRefreshLayout) owner.getBinding().homeRefresh).setRefreshing(false);
                        }
                    }


                } else if (!(it instanceof MessageResponse)) {
                    boolean isData = it instanceof DataResponse;
                }
                return Unit.INSTANCE;
            default:
                PagingData states = (PagingData) message;
                Object result = owner.getActivityFeedAdapter().submitData(states, continuation);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return Unit.INSTANCE;
                }
        }
    }
}
