package app.trophy;

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;

import k6.b_2;

/**
 * Suspend state for loadTrophy. The sign bit set on label marks a resume, and the placeholder
 * arguments are ignored on that path.
 */
public final class TrophyDeleteContinuation extends b_2 {

    public final TrophyViewModel viewModel;
    public long trophyId;
    public TrophyViewModel model;
    public Object result;
    public int label;

    public TrophyDeleteContinuation(TrophyViewModel trophyViewModel, b_2 completion) {
        super(completion);
        this.viewModel = trophyViewModel;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrophyViewModel.loadTrophy(this.viewModel, 0, this);
    }
}
