package app.event.model;

import com.app.calrelin.feature.dashboard.badge.BadgeViewModel;

// Suspension state for BadgeViewModel.fetchUserStats.
public final class FetchUserStatsContinuation extends k6.b_2 {
    public BadgeViewModel viewModelRef;
    public r6.o_2 firstStep;
    public r6.o_2 secondStep;
    public Object result;
    public int label;
    public final BadgeViewModel model;

    public FetchUserStatsContinuation(BadgeViewModel model, k6.b_2 completion) {
        super(completion);
        this.model = model;
    }

    /**
     * Same resume path as the event stats state; the 0L and null arguments are ignored once the
     * state is passed back in.
     */
    @Override
    public final Object i(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BadgeViewModel.fetchUserStats(model, 0L, null, this);
    }
}
