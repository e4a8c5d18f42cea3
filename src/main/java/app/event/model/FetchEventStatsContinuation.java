package app.event.model;

import com.app.calrelin.feature.dashboard.badge.BadgeViewModel;

// Suspension state for BadgeViewModel.fetchEventStats.
public final class FetchEventStatsContinuation extends k6.b_2 {
    public final BadgeViewModel model;
    public Object result;
    public int label;
    public r6.o_2 firstStep;
    public r6.o_2 secondStep;
    public BadgeViewModel viewModelRef;

    public FetchEventStatsContinuation(BadgeViewModel model, k6.b_2 completion) {
        super(completion);
        this.model = model;
    }

    /**
     * Stores the resumed value and sets the sign bit of label, then re-enters fetchEventStats; the
     * 0L ids are placeholders while the saved state drives the resume.
     */
    @Override
    public final Object i(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BadgeViewModel.fetchEventStats(model, 0L, 0L, this);
    }
}
