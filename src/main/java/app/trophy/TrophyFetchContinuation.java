/*
 * Holds the state of a suspended call to TrophyViewModel.refreshTrophy, with a trophyId slot next
 * to model, result and label. On resume, invokeSuspend saves the incoming value, sets the sign bit
 * of label and calls refreshTrophy again with this object as its continuation.
 */
package app.trophy;

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrophyFetchContinuation extends ContinuationImpl {

    public final TrophyViewModel viewModel;
    public long trophyId;
    public TrophyViewModel model;
    public Object result;
    public int label;

    public TrophyFetchContinuation(TrophyViewModel trophyViewModel, Continuation completion) {
        super(completion);
        this.viewModel = trophyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrophyViewModel.refreshTrophy(this.viewModel, 0, this);
    }
}
