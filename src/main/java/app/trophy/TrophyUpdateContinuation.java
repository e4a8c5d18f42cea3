package app.trophy;

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for loadTrophies. Setting the top bit of label makes the call resume from this
 * frame rather than restart.
 */
public final class TrophyUpdateContinuation extends ContinuationImpl {

    public final TrophyViewModel viewModel;
    public TrophyViewModel model;
    public Object result;
    public int label;

    public TrophyUpdateContinuation(TrophyViewModel trophyViewModel, Continuation completion) {
        super(completion);
        this.viewModel = trophyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrophyViewModel.loadTrophies(this.viewModel, 0, null, this);
    }
}
