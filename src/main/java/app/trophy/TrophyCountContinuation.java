/*
 * Holds the state of a suspended call to TrophyViewModel.claimTrophy: the view model, a model
 * slot, the last resume value and a label. When the call resumes, invokeSuspend stores the value,
 * sets the sign bit of label and calls claimTrophy again with this object as its continuation.
 */
package app.trophy;

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrophyCountContinuation extends ContinuationImpl {

    public final TrophyViewModel viewModel;
    public TrophyViewModel model;
    public Object result;
    public int label;

    public TrophyCountContinuation(TrophyViewModel trophyViewModel, Continuation completion) {
        super(completion);
        this.viewModel = trophyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrophyViewModel.claimTrophy(this.viewModel, 0, 0, this);
    }
}
