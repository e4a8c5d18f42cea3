package app.trophy;

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;

import k6.b_2;

/**
 * Suspend state for deleteTrophyEntry. The top bit of label flags a resumed call. The zero
 * arguments are not read again.
 */
public final class TrophyPhotoContinuation extends b_2 {

    public final TrophyViewModel viewModel;
    public TrophyViewModel model;
    public Object result;
    public int label;

    public TrophyPhotoContinuation(TrophyViewModel trophyViewModel, b_2 completion) {
        super(completion);
        this.viewModel = trophyViewModel;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrophyViewModel.deleteTrophyEntry(this.viewModel, 0, 0, this);
    }
}
