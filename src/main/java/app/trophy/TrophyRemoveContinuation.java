package app.trophy;

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;

import k6.b_2;

/**
 * Suspend state for loadYears. Setting the top bit of label marks a resumed call, and the
 * placeholder argument is ignored.
 */
public final class TrophyRemoveContinuation extends b_2 {

    public final TrophyViewModel viewModel;
    public TrophyViewModel model;
    public Object result;
    public int label;

    public TrophyRemoveContinuation(TrophyViewModel trophyViewModel, b_2 completion) {
        super(completion);
        this.viewModel = trophyViewModel;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrophyViewModel.loadYears(this.viewModel, 0, this);
    }
}
