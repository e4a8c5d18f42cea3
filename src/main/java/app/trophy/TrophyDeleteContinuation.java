/*
 * Holds the state of a suspended call to TrophyViewModel.loadTrophy, with a trophyId slot next to
 * model, result and label. When the call resumes, invokeSuspend records the resume value, sets the
 * sign bit of label and calls loadTrophy again, passing this object as the continuation.
 */
package app.trophy;

import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrophyDeleteContinuation extends ContinuationImpl {

    public final TrophyViewModel viewModel;
    public long trophyId;
    public TrophyViewModel model;
    public Object result;
    public int label;

    public TrophyDeleteContinuation(TrophyViewModel trophyViewModel, Continuation completion) {
        super(completion);
        this.viewModel = trophyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrophyViewModel.loadTrophy(this.viewModel, 0, this);
    }
}
